/*
 * Builds one SQLite SELECT string over the plan table from a set of public filter fields,
 * returning either a row count or full rows depending on the result type fixed at construction.
 * Callers set the fields (or call andWorkoutTypes) and then call build, which starts the WHERE
 * clause with deleted = 0 and appends one AND fragment per non-empty filter in a fixed order.
 * Equipment key filtering is handed to buildEquipmentKeysFilter, called once for keys to include
 * and once for keys to exclude. Club conditions read the primary club and super club ids from
 * application preferences at build time, so the same fields can give different SQL as those
 * preferences change. Rows are always ordered by name, ignoring case, with an optional LIMIT.
 */
package app.elralor.db;

import android.database.DatabaseUtils;

import app.core.AppPreferences;
import app.core.BaseApplication;
import app.database.SqlUtils;
import app.goal.Goal;

import velrato.android.common.structure.domain.model.elralor.Difficulty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public final class WorkoutQueryBuilder {
    public String searchQuery;
    public boolean onlyNonPro;
    public Difficulty difficulty;
    public List<Goal> goals;
    public final WorkoutQueryBuilder.ResultType resultType;
    /**
     * The set filters start as empty sets, and build skips any empty set, so a filter left unset
     * adds no condition; they must stay non-null because build calls isEmpty on them directly.
     */
    public Set<? extends WorkoutType> workoutTypes = Collections.emptySet();
    public Set<String> equipmentKeysToInclude = Collections.emptySet();
    public Set<String> equipmentKeysToExclude = Collections.emptySet();
    public Set<String> equipmentNamesToExclude = Collections.emptySet();
    /**
     * Zero or null adds no days condition; 5 is treated as five or more days per week rather than
     * exactly five.
     */
    public Integer daysAweek = 0;
    public boolean loadAsCircuits;
    public Set<? extends PrivacySettingType> privacySettingType = Collections.emptySet();
    public Set<Long> workoutLocalIds = Collections.emptySet();
    /**
     * Null means no LIMIT clause is appended.
     */
    public Integer limit;

    /**
     * Each constant's id is the value compared against the privacy_setting column when building
     * the privacy filter.
     */
    public enum PrivacySettingType {
        ONLY_ME(0),
        EMPLOYEES_IN_CLUB(3),
        EVERYONE_IN_CLUB(6),
        EVERYONE_OF_VIRTUAGYM(9);

        public int id;

        /**
         * Collects every constant whose id equals the argument and returns the first one, falling
         * back to ONLY_ME when nothing matches; for example fromInt(6) gives EVERYONE_IN_CLUB
         * while fromInt(4) gives ONLY_ME. It is an instance method, so it must be called on some
         * constant.
         */
        public final WorkoutQueryBuilder.PrivacySettingType fromInt(int id) {
            List<WorkoutQueryBuilder.PrivacySettingType> matches = new ArrayList<>();
            for (WorkoutQueryBuilder.PrivacySettingType type : values()) {
                Integer typeId = type.getId();
                if (typeId != null && typeId.intValue() == id) {
                    matches.add(type);
                }
            }

            Iterator<WorkoutQueryBuilder.PrivacySettingType> iterator = matches.iterator();
            if (iterator.hasNext()) {
                return iterator.next();
            }

            return ONLY_ME;
        }

        public final Integer getId() {
            return this.id;
        }

        PrivacySettingType(int id) {
            this.id = id;
        }
    }

    /**
     * COUNT selects a single column aliased count, while PLAN_DEFINITION selects every column of
     * the matching rows.
     */
    public static enum ResultType {
        COUNT,
        PLAN_DEFINITION
    }

    public static enum WorkoutType {
        CLUB,
        CREATED_BY_USER,
        PLATFORM
    }

    /**
     * Replaces the current workout type set instead of adding to it, and returns this so calls can
     * be chained before build.
     */
    public final WorkoutQueryBuilder andWorkoutTypes(Set<? extends WorkoutType> workoutType) {
        this.workoutTypes = workoutType;
        return this;
    }

    public final String build() {
        StringBuilder sqlBuilder = new StringBuilder();
        switch (this.resultType) {
            case COUNT:
                sqlBuilder.append("SELECT COUNT(0) AS count");
                break;
            case PLAN_DEFINITION:
                sqlBuilder.append("SELECT *");
                break;
        }

        StringBuilder fromClause = new StringBuilder(" FROM ");
        DatabaseTables.ActivitySchemaSetup.getTableName();
        sqlBuilder.append(fromClause.append("plan").append(" AS def").toString());
        StringBuilder whereClause = new StringBuilder().append(" WHERE ");
        DatabaseTables.ActivitySchemaSetup.getDeletedColumn();
        // The deleted = 0 condition is always present, which lets every later fragment begin with
        // AND without checking whether a WHERE clause was already opened.
        sqlBuilder.append(whereClause.append("deleted").append(" = 0").toString());

        String searchQuery = this.searchQuery;
        StringBuilder andQuery = new StringBuilder();
        // The search text is split on runs of whitespace and every word must appear in either the
        // equipment or the name column; for "leg press" this gives (equipment LIKE '%leg%' OR name
        // LIKE '%leg%') AND (equipment LIKE '%press%' OR name LIKE '%press%').
        if (searchQuery != null && searchQuery.length() != 0) {
            String filter = SqlUtils.sanitize(searchQuery);
            List<String> searchWords = new Regex("\\s+").split(filter, 0);
            if (!searchWords.isEmpty()) {
                andQuery.append(" AND (");
                int index = 0;
                for (String filterWord : searchWords) {
                    if (index > 0) {
                        andQuery.append(" AND ");
                    }

                    andQuery.append("(");
                    DatabaseTables.ActivitySchemaSetup.getEquipmentColumn();
                    andQuery.append("equipment LIKE '%" + filterWord + "%'");
                    andQuery.append(" OR ");
                    DatabaseTables.ActivitySchemaSetup.getNameColumn();
                    andQuery.append("name LIKE '%" + filterWord + "%'");
                    andQuery.append(")");
                    index++;
                }
                andQuery.append(") ");
            }
        }

        sqlBuilder.append(andQuery.toString());

        Set<? extends WorkoutType> workoutTypes = this.workoutTypes;
        String andWorkoutTypes = "";
        // Selected workout types are ORed together inside one parenthesised group; with {CLUB,
        // PLATFORM}, primary club 12 and no super club this gives " AND ((clubid = 12  ) OR clubid
        // IS NULL AND is_custom = 0 )". SQL binds AND tighter than OR, so the PLATFORM pair stays
        // together without its own parentheses.
        if (!workoutTypes.isEmpty()) {
            StringBuilder clubBuilder = new StringBuilder();
            // A stored super club id of 0 is read as having no super club, so only the primary
            // club id is matched.
            long superClubId = BaseApplication.preferences.sharedPreferences.getLong("primary_club.superclub_id", 0L);
            boolean hasSuperClub = superClubId != 0L;

            clubBuilder.append(" AND (");
            int index = 0;
            for (WorkoutQueryBuilder.WorkoutType workoutType : workoutTypes) {
                if (index > 0) {
                    clubBuilder.append(" OR ");
                }

                if (workoutType == WorkoutQueryBuilder.WorkoutType.CLUB) {
                    clubBuilder.append("(");
                    DatabaseTables.ActivitySchemaSetup.getClubIdColumn();
                    AppPreferences preferences = BaseApplication.preferences;
                    clubBuilder.append("clubid = " + preferences.getPrimaryClubId() + " ");
                    if (hasSuperClub) {
                        StringBuilder superClubCondition = new StringBuilder(" OR ");
                        DatabaseTables.ActivitySchemaSetup.getClubIdColumn();
                        clubBuilder.append(superClubCondition.append("clubid").append(" = ").append(superClubId).toString());
                    }

                    clubBuilder.append(" )");
                } else if (workoutType == WorkoutQueryBuilder.WorkoutType.CREATED_BY_USER) {
                    StringBuilder isMineCondition = new StringBuilder();
                    DatabaseTables.ActivitySchemaSetup.getIsMineColumn();
                    clubBuilder.append(isMineCondition.append("is_mine").append(" = 1").toString());
                } else if (workoutType == WorkoutQueryBuilder.WorkoutType.PLATFORM) {
                    StringBuilder platformCondition = new StringBuilder();
                    DatabaseTables.ActivitySchemaSetup.getClubIdColumn();
                    StringBuilder clubIsNull = platformCondition.append("clubid").append(" IS NULL AND ");
                    DatabaseTables.ActivitySchemaSetup.getIsCustomColumn();
                    clubBuilder.append(clubIsNull.append("is_custom").append(" = 0").toString());
                }
                index++;
            }

            andWorkoutTypes = clubBuilder.append(" )").toString();
        }

        sqlBuilder.append(andWorkoutTypes);
        // XOR with true is the same as negating isEmpty, so each equipment key filter is added
        // only when its set has entries.
        if (this.equipmentKeysToInclude.isEmpty() ^ true) {
            sqlBuilder.append(this.buildEquipmentKeysFilter(this.equipmentKeysToInclude, true));
        }

        if (this.equipmentKeysToExclude.isEmpty() ^ true) {
            sqlBuilder.append(this.buildEquipmentKeysFilter(this.equipmentKeysToExclude, false));
        }

        // Each excluded name becomes an equipment NOT LIKE '%name%' test and the tests are ANDed.
        // A trailing OR equipment IS NULL is needed because NOT LIKE against NULL is never true,
        // and since AND binds tighter, rows without any equipment still pass the whole group.
        if (this.equipmentNamesToExclude.isEmpty() ^ true) {
            Set<String> equipmentNames = this.equipmentNamesToExclude;
            StringBuilder stringBuilder = new StringBuilder();
            if (!equipmentNames.isEmpty()) {
                stringBuilder.append(" AND (");
                int index = 0;
                for (String equipmentName : equipmentNames) {
                    if (index > 0) {
                        stringBuilder.append(" AND ");
                    }

                    StringBuilder equipmentCondition = new StringBuilder().append('(');
                    DatabaseTables.ActivitySchemaSetup.getEquipmentColumn();
                    StringBuilder equipmentNotLike = equipmentCondition.append("equipment").append(" NOT LIKE ");
                    String query = "%" + equipmentName + "%";
                    if (query.length() > 0) {
                        // sqlEscapeString wraps the pattern in single quotes and doubles any quote
                        // inside it, so names containing apostrophes still form a valid literal.
                        query = DatabaseUtils.sqlEscapeString(query);
                    }

                    stringBuilder.append(equipmentNotLike.append(query).append(')').toString());
                    index++;
                }

                StringBuilder equipmentIsNull = new StringBuilder(" OR ");
                DatabaseTables.ActivitySchemaSetup.getEquipmentColumn();
                stringBuilder.append(equipmentIsNull.append("equipment").append(" IS NULL").toString());
                stringBuilder.append(") ");
            }

            sqlBuilder.append(stringBuilder.toString());
        }

        String andOnlyNonPro;
        // When only non-pro workouts are wanted, rows with pro set to anything but 0 are dropped.
        if (this.onlyNonPro) {
            StringBuilder proCondition = new StringBuilder(" AND ");
            DatabaseTables.ActivitySchemaSetup.getProColumn();
            andOnlyNonPro = proCondition.append("pro").append(" = 0").toString();
        } else {
            andOnlyNonPro = "";
        }

        sqlBuilder.append(andOnlyNonPro);
        Difficulty difficulty = this.difficulty;
        String andDifficulty;
        // The difficulty is matched by its numeric id; a null difficulty leaves difficulty
        // unfiltered.
        if (difficulty != null) {
            StringBuilder difficultyCondition = new StringBuilder(" AND ");
            DatabaseTables.ActivitySchemaSetup.getDifficultyColumn();
            andDifficulty = difficultyCondition.append("difficulty").append(" = ").append(difficulty.getId()).toString();
        } else {
            andDifficulty = "";
        }

        sqlBuilder.append(andDifficulty);
        List<Goal> goals = this.goals;
        String andGoal;
        // Goals are ORed by id, so ids 1 and 4 give " AND (goal = 1 OR goal = 4)"; a null or empty
        // list adds nothing.
        if (goals != null && !goals.isEmpty()) {
            String goalCondition = " AND (";
            int index = 0;
            for (Goal goal : goals) {
                if (index > 0) {
                    goalCondition = goalCondition + " OR ";
                }

                StringBuilder goalBuilder = new StringBuilder(goalCondition);
                DatabaseTables.ActivitySchemaSetup.getGoalColumn();
                goalCondition = goalBuilder.append("goal").append(" = ").append(goal.id).toString();
                index++;
            }
            andGoal = goalCondition + ")";
        } else {
            andGoal = "";
        }

        sqlBuilder.append(andGoal);
        Integer daysPerWeek = this.daysAweek;
        String andDays;
        // Any nonzero value other than 5 is an exact match, so 3 gives " AND perweek = 3", while 5
        // gives " AND perweek >= 5".
        if (daysPerWeek != null && daysPerWeek.intValue() != 0) {
            StringBuilder daysCondition = new StringBuilder(" AND ");
            DatabaseTables.ActivitySchemaSetup.getPerWeekColumn();
            andDays = daysCondition.append("perweek")
                    .append(daysPerWeek == null || daysPerWeek.intValue() != 5 ? " = " + daysPerWeek : " >= 5")
                    .toString();
        } else {
            andDays = "";
        }

        sqlBuilder.append(andDays);
        Set<? extends PrivacySettingType> privacySettings = this.privacySettingType;
        StringBuilder andPrivacySettings = new StringBuilder("");
        // Privacy settings are ORed by enum id; {ONLY_ME, EVERYONE_IN_CLUB} gives " AND
        // (privacy_setting=0 OR privacy_setting=6 ) ".
        if (!privacySettings.isEmpty()) {
            andPrivacySettings.append(" AND (");
            int index = 0;
            for (WorkoutQueryBuilder.PrivacySettingType privacySetting : privacySettings) {
                if (index > 0) {
                    andPrivacySettings.append(" OR ");
                }

                DatabaseTables.ActivitySchemaSetup.getPrivacySettingColumn();
                andPrivacySettings.append("privacy_setting=" + privacySetting.getId());
                index++;
            }

            andPrivacySettings.append(" ) ");
        }

        sqlBuilder.append(andPrivacySettings.toString());
        Set<Long> workoutLocalIds = this.workoutLocalIds;
        StringBuilder andSelectedWorkouts = new StringBuilder();
        if (!workoutLocalIds.isEmpty()) {
            andSelectedWorkouts.append(" AND (");
            DatabaseTables.ActivitySchemaSetup.getIdColumn();
            andSelectedWorkouts.append("_id");
            // A limit of -1 tells joinToString not to truncate, so every id is listed; ids 3 and 7
            // give "_id IN (3, 7)".
            andSelectedWorkouts.append(" IN (" + CollectionsKt.joinToString(workoutLocalIds, ", ", "", "", -1, "...", null) + ")");
            andSelectedWorkouts.append(") ");
        }

        sqlBuilder.append(andSelectedWorkouts.toString());
        DatabaseTables.ActivitySchemaSetup.getIsCircuitTrainingColumn();
        // The circuit condition is always added: circuits need is_circuit_training = 1, and
        // otherwise rows with 0 or no value at all count as non-circuit workouts.
        sqlBuilder.append(this.loadAsCircuits
                ? " AND " + "is_circuit_training" + " = 1"
                : " AND (" + "is_circuit_training" + " = 0 OR " + "is_circuit_training" + " IS NULL)");
        StringBuilder orderBy = new StringBuilder().append(" ORDER BY ");
        DatabaseTables.ActivitySchemaSetup.getNameColumn();
        // LIMIT must come after ORDER BY in SQLite, which is why it is appended last.
        sqlBuilder.append(orderBy.append("name").append(" COLLATE NOCASE ASC").toString());
        Integer limit = this.limit;
        if (limit != null) {
            sqlBuilder.append(" LIMIT " + limit.intValue());
        }

        return sqlBuilder.toString();
    }

    /**
     * Returns an empty string when the keys are null, empty or contain all_equipment. In include
     * mode the per-key groups are ORed and each key matches as the first, last, middle or only
     * entry of the comma separated equipment_keys value; in exclude mode every operator is flipped
     * and the tests are ANDed, so a row passes only if the key is absent in every position. The
     * special key without_equipment tests equipment_keys for NULL instead.
     */
    public final String buildEquipmentKeysFilter(Set<String> equipmentKeys, boolean include) {
        int index = 0;
        // A single all_equipment entry anywhere in the set turns the whole filter off, whatever
        // other keys it holds.
        boolean hasKeysToFilter = equipmentKeys != null && !equipmentKeys.isEmpty() && !equipmentKeys.contains("all_equipment");
        String likeOperator = include ? "LIKE" : "NOT LIKE";
        String nullCheck = include ? "IS NULL" : "IS NOT NULL";
        String equalsOperator = include ? "=" : "!=";
        // The join operator is used both between keys and between the four position tests of one
        // key, so include is a wide OR and exclude a strict AND.
        String joinOperator = include ? " OR " : " AND ";
        String equipmentFilter;
        if (hasKeysToFilter) {
            StringBuilder stringBuilder = new StringBuilder(" AND (");
            for (String equipmentKey : equipmentKeys) {
                if (index > 0) {
                    stringBuilder.append(joinOperator);
                }

                if ("without_equipment".equals(equipmentKey)) {
                    DatabaseTables.ActivitySchemaSetup.getEquipmentKeysColumn();
                    stringBuilder.append("equipment_keys " + nullCheck);
                } else {
                    // Match the key at the start, end, middle or as the whole comma separated list
                    stringBuilder.append("(");
                    DatabaseTables.ActivitySchemaSetup.getEquipmentKeysColumn();
                    stringBuilder.append("equipment_keys " + likeOperator + " '" + equipmentKey + ",%'");
                    stringBuilder.append(joinOperator);
                    DatabaseTables.ActivitySchemaSetup.getEquipmentKeysColumn();
                    stringBuilder.append("equipment_keys " + likeOperator + " '%," + equipmentKey + "'");
                    stringBuilder.append(joinOperator);
                    DatabaseTables.ActivitySchemaSetup.getEquipmentKeysColumn();
                    stringBuilder.append("equipment_keys " + likeOperator + " '%," + equipmentKey + ",%'");
                    stringBuilder.append(joinOperator);
                    DatabaseTables.ActivitySchemaSetup.getEquipmentKeysColumn();
                    stringBuilder.append("equipment_keys " + equalsOperator + " '" + equipmentKey + "'");
                    // In exclude mode a key group ends with OR equipment_keys IS NULL; since the
                    // NOT LIKE and != tests are ANDed and AND binds tighter, rows with no
                    // equipment keys survive the exclusion, as NOT LIKE on NULL would otherwise
                    // reject them.
                    if (!equipmentKeys.contains("all_equipment") && !include) {
                        StringBuilder equipmentKeysIsNull = new StringBuilder(" OR ");
                        DatabaseTables.ActivitySchemaSetup.getEquipmentKeysColumn();
                        stringBuilder.append(equipmentKeysIsNull.append("equipment_keys").append(" IS NULL").toString());
                    }

                    stringBuilder.append(")");
                }
                index++;
            }

            equipmentFilter = stringBuilder.append(") ").toString();
        } else {
            equipmentFilter = "";
        }

        return equipmentFilter;
    }

    /**
     * Only the result type is fixed here; every filter starts at its default and is set afterwards
     * through the public fields.
     */
    public WorkoutQueryBuilder(WorkoutQueryBuilder.ResultType resultType) {
        this.resultType = resultType;
    }
}
