/*
 * Defines the SQLite table activitydef, which holds activity definitions. create() declares its
 * columns one by one through SqlUtils.TableBuilder, and then runs a separate index statement once
 * build() has made the table. upgrade() adds five columns to databases that were made before them.
 * The rest of the class maps constant names to column-name strings: the static getters return
 * literals, and the nested Companion exposes those strings again under several alias names that
 * call the static getters. The static block builds CREATE_INDEX_SQL once, during class
 * initialization.
 */
package app.db.activitydefinition;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.database.SqlUtils;
import app.database.SqlUtils.ColumnConstraint;
import app.database.SqlUtils.ColumnType;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Instances carry no state of their own, so create and upgrade act only on the database passed in
 * and on the static CREATE_INDEX_SQL.
 */
public final class ActivityDefinitionTable implements DatabaseTable {
    /**
     * Companion, INSTANCE and companion all hold this one Companion object, so any of the three
     * names reaches the same alias getters. The constructor argument is ignored, which is why null
     * is passed.
     */
    public static final Companion Companion = new Companion(null);
    public static final Companion INSTANCE = Companion;
    public static final Companion companion = Companion;
    /**
     * This field is left unassigned here and set by the static block below. Java runs static
     * initializers in textual order, so the three field initializers on the next line run first;
     * that causes no problem because those getters only return literals.
     */
    public static final String CREATE_INDEX_SQL;
    // The column names the Kotlin list adapters read as fields.
    public static final String NAME = getNAME(), THUMBNAIL = getTHUMBNAIL(), ACTIVITY_TYPE = getACTIVITY_TYPE();

    static {
        // The appends yield: create index activitydef_actdefid_idx on activitydef (actdefid); The
        // table name and the column name each appear twice, once inside the index name and once as
        // the target, so renaming either one means editing two appends.
        StringBuilder sb = new StringBuilder();
        sb.append("create index ");
        sb.append("activitydef");
        sb.append("_");
        sb.append("actdefid");
        sb.append("_idx on ");
        sb.append("activitydef");
        sb.append(" (");
        sb.append("actdefid");
        sb.append(");");
        CREATE_INDEX_SQL = sb.toString();
    }

    /**
     * Columns are declared in the order given. Each columnConstraints entry is stored under a
     * column's name just before that column is added. Six columns get NOTNULL: actdefid, name,
     * name_safe, activitytype, difficulty and def_set_type.
     */
    @Override // app.database.DatabaseTable
    public void create(SQLiteDatabase db) {
        SqlUtils.TableBuilder builder = SqlUtils.createTable(db, "activitydef");
        builder.withId();
        // actdefid is the only column marked UNIQUE as well as NOTNULL, so a definition id may
        // appear in at most one row. The extra index run after build() also targets this column.
        builder.columnConstraints.put("actdefid", new ColumnConstraint[]{ColumnConstraint.NOTNULL, ColumnConstraint.UNIQUE});
        builder.addColumn("actdefid", ColumnType.INTEGER);
        // indexed() is called right after the addColumn calls for actdefid, modified and addable,
        // and nowhere else in this method.
        builder.indexed();
        builder.addColumn("url_id", ColumnType.TEXT);
        // met, ord, pro and def_reps have no static getter of their own. The Companion reaches
        // them only through getBlankColumn1 to getBlankColumn4.
        builder.addColumn("ord", ColumnType.INTEGER);
        builder.columnConstraints.put("name", new ColumnConstraint[]{ColumnConstraint.NOTNULL});
        builder.addColumn("name", ColumnType.TEXT);
        builder.columnConstraints.put("name_safe", new ColumnConstraint[]{ColumnConstraint.NOTNULL});
        builder.addColumn("name_safe", ColumnType.TEXT);
        builder.columnConstraints.put("activitytype", new ColumnConstraint[]{ColumnConstraint.NOTNULL});
        builder.addColumn("activitytype", ColumnType.INTEGER);
        builder.addColumn("met", ColumnType.REAL);
        builder.columnConstraints.put("difficulty", new ColumnConstraint[]{ColumnConstraint.NOTNULL});
        builder.addColumn("difficulty", ColumnType.INTEGER);
        builder.addColumn("search", ColumnType.TEXT);
        builder.addColumn("musc_prim", ColumnType.TEXT);
        builder.addColumn("musc_sec", ColumnType.TEXT);
        builder.addColumn("musc_prim_keys", ColumnType.TEXT);
        builder.addColumn("musc_sec_keys", ColumnType.TEXT);
        builder.addColumn("usesweights", ColumnType.INTEGER);
        builder.addColumn("gps", ColumnType.INTEGER);
        builder.addColumn("def_duration", ColumnType.INTEGER);
        builder.addColumn("video", ColumnType.TEXT);
        builder.addColumn("still", ColumnType.TEXT);
        builder.addColumn("thumbnail", ColumnType.TEXT);
        builder.addColumn("pro", ColumnType.INTEGER);
        builder.addColumn("readonly", ColumnType.INTEGER);
        builder.addColumn("hasdistance", ColumnType.INTEGER);
        // The five columns from has_3d_animation through is_standing_animation are the ones
        // upgrade() adds with ALTER TABLE. Fresh tables and upgraded tables both end up with them
        // only if the two lists and their types stay in step.
        builder.addColumn("has_3d_animation", ColumnType.INTEGER);
        builder.addColumn("avatar_rotation", ColumnType.REAL);
        builder.addColumn("avatar_scale", ColumnType.REAL);
        builder.addColumn("is_yoga_activity", ColumnType.INTEGER);
        builder.addColumn("is_standing_animation", ColumnType.INTEGER);
        builder.addColumn("club_id", ColumnType.INTEGER);
        builder.addColumn("is_class", ColumnType.INTEGER);
        builder.addColumn("modified", ColumnType.INTEGER);
        builder.indexed();
        builder.addColumn("rest_after_exercise", ColumnType.INTEGER);
        builder.addColumn("addable", ColumnType.INTEGER);
        builder.indexed();
        builder.addColumn("youtube_id", ColumnType.TEXT);
        builder.addColumn("equipment", ColumnType.TEXT);
        builder.addColumn("equipment_keys", ColumnType.TEXT);
        builder.columnConstraints.put("def_set_type", new ColumnConstraint[]{ColumnConstraint.NOTNULL});
        builder.addColumn("def_set_type", ColumnType.INTEGER);
        // def_reps is declared BLOB, while def_seconds_in_sets and def_rests_after_sets next to it
        // are TEXT.
        builder.addColumn("def_reps", ColumnType.BLOB);
        builder.addColumn("def_seconds_in_sets", ColumnType.TEXT);
        builder.addColumn("def_rests_after_sets", ColumnType.TEXT);
        // build() must run before the execSQL below, because SQLite rejects CREATE INDEX on a
        // table that does not exist yet.
        builder.build();
        // This is a plain create index with no if not exists clause. Running it a second time
        // against the same database fails, because the index name activitydef_actdefid_idx is
        // already taken.
        db.execSQL(CREATE_INDEX_SQL);
    }

    /**
     * Only toVersion 1 does any work; every other value returns without touching the database. The
     * ALTER statements give no default, so SQLite sets these columns to NULL in rows that already
     * exist.
     */
    @Override // app.database.DatabaseTable
    public void upgrade(SQLiteDatabase db, int toVersion) {
        if (toVersion == 1) {
            // Each column is added in its own statement because SQLite's ALTER TABLE adds only one
            // column per statement. Each statement also goes through SqlUtils.tryExec on its own.
            SqlUtils.tryExec(db, "alter table activitydef add column has_3d_animation INTEGER");
            SqlUtils.tryExec(db, "alter table activitydef add column avatar_rotation REAL");
            SqlUtils.tryExec(db, "alter table activitydef add column avatar_scale REAL");
            SqlUtils.tryExec(db, "alter table activitydef add column is_yoga_activity INTEGER");
            SqlUtils.tryExec(db, "alter table activitydef add column is_standing_animation INTEGER");
        }
    }

    /**
     * Each static getter returns its column name as a literal, so the result never depends on
     * class state. The Companion getters and the NAME, THUMBNAIL and ACTIVITY_TYPE fields all
     * resolve to these methods.
     */
    public static final String getACTDEFID() {
        return "actdefid";
    }

    public static final String getACTIVITY_TYPE() {
        return "activitytype";
    }

    public static final String getADDABLE() {
        return "addable";
    }

    public static final String getAVATAR_ROTATION() {
        return "avatar_rotation";
    }

    public static final String getAVATAR_SCALE() {
        return "avatar_scale";
    }

    public static final String getCLUB_ID() {
        return "club_id";
    }

    /**
     * Unlike its neighbours, this getter returns the field set by the static block, not a literal.
     * The value is the statement built during class initialization.
     */
    public static final String getCREATE_INDEX_SQL() {
        return CREATE_INDEX_SQL;
    }

    /**
     * default_duration_modified is not among the columns that create() or upgrade() adds to
     * activitydef. The same holds for default_rest_after_exercise, default_rest_period,
     * duration_modified and rest_period.
     */
    public static final String getDEFAULT_DURATION_MODIFIED() {
        return "default_duration_modified";
    }

    public static final String getDEFAULT_REST_AFTER_EXERCISE() {
        return "default_rest_after_exercise";
    }

    public static final String getDEFAULT_REST_PERIOD() {
        return "default_rest_period";
    }

    public static final String getDEF_DURATION() {
        return "def_duration";
    }

    public static final String getDEF_RESTS_AFTER_SETS() {
        return "def_rests_after_sets";
    }

    public static final String getDEF_SECONDS_IN_SETS() {
        return "def_seconds_in_sets";
    }

    public static final String getDEF_SET_TYPE() {
        return "def_set_type";
    }

    public static final String getDIFFICULTY() {
        return "difficulty";
    }

    public static final String getDURATION_MODIFIED() {
        return "duration_modified";
    }

    public static final String getEQUIPMENT() {
        return "equipment";
    }

    public static final String getEQUIPMENT_KEYS() {
        return "equipment_keys";
    }

    public static final String getGPS() {
        return "gps";
    }

    public static final String getHAS_3D_ANIMATION() {
        return "has_3d_animation";
    }

    /**
     * The constant name has an underscore, but the column is hasdistance, as created. Likewise
     * USES_WEIGHTS maps to usesweights and ACTIVITY_TYPE maps to activitytype.
     */
    public static final String getHAS_DISTANCE() {
        return "hasdistance";
    }

    public static final String getIS_CLASS() {
        return "is_class";
    }

    public static final String getIS_STANDING_ANIMATION() {
        return "is_standing_animation";
    }

    public static final String getIS_YOGA_ACTIVITY() {
        return "is_yoga_activity";
    }

    public static final String getNAME() {
        return "name";
    }

    public static final String getNAME_SAFE() {
        return "name_safe";
    }

    public static final String getMUSC_PRIM() {
        return "musc_prim";
    }

    public static final String getMUSC_PRIM_KEYS() {
        return "musc_prim_keys";
    }

    public static final String getMUSC_SEC() {
        return "musc_sec";
    }

    public static final String getMUSC_SEC_KEYS() {
        return "musc_sec_keys";
    }

    public static final String getREADONLY() {
        return "readonly";
    }

    public static final String getREST_AFTER_EXERCISE() {
        return "rest_after_exercise";
    }

    public static final String getREST_PERIOD() {
        return "rest_period";
    }

    public static final String getSEARCH() {
        return "search";
    }

    public static final String getSTILL() {
        return "still";
    }

    /**
     * create(), the ALTER statements in upgrade() and the index statement each write the table
     * name out literally instead of reading it from here. A rename must therefore change every one
     * of those places as well as this getter.
     */
    public static final String getTABLE_NAME() {
        return "activitydef";
    }

    public static final String getTHUMBNAIL() {
        return "thumbnail";
    }

    public static final String getURL_ID() {
        return "url_id";
    }

    public static final String getUSES_WEIGHTS() {
        return "usesweights";
    }

    public static final String getVIDEO() {
        return "video";
    }

    public static final String getYOUTUBE_ID() {
        return "youtube_id";
    }

    public static final class Companion {
        /**
         * The marker parameter is never read. The outer class passes null when it builds its
         * single instance.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        // The columns 1 met, 2 order, 3 pro, 4 def_reps.
        public final String getBlankColumn1() {
            return "met";
        }

        /**
         * Returns ord, the column declared as ord in create(). getOrd below yields the same string
         * through this method.
         */
        public final String getBlankColumn2() {
            return "ord";
        }

        public final String getBlankColumn3() {
            return "pro";
        }

        public final String getBlankColumn4() {
            return "def_reps";
        }

        // The names its callers use for the same columns.
        public final void ensureLoaded() {
        }

        /**
         * getOrd and getPro reach their names through the blank-column getters because there is no
         * static getter for ord or pro.
         */
        public final String getOrd() {
            return getBlankColumn2();
        }

        public final String getPro() {
            return getBlankColumn3();
        }

        /**
         * Several getters here return the same string. getActdefId, getActdefid, getColActdefid,
         * getActivityDefinitionIdColumn and getACTDEFID all yield actdefid, so any of them names
         * the same column.
         */
        public final String getActdefId() {
            return ActivityDefinitionTable.getACTDEFID();
        }

        public final String getAvatarRotation() {
            return ActivityDefinitionTable.getAVATAR_ROTATION();
        }

        public final String getAvatarScale() {
            return ActivityDefinitionTable.getAVATAR_SCALE();
        }

        public final String getDefDuration() {
            return ActivityDefinitionTable.getDEF_DURATION();
        }

        public final String getDifficulty() {
            return ActivityDefinitionTable.getDIFFICULTY();
        }

        public final String getGps() {
            return ActivityDefinitionTable.getGPS();
        }

        public final String getHas3dAnimation() {
            return ActivityDefinitionTable.getHAS_3D_ANIMATION();
        }

        public final String getIsStandingAnimation() {
            return ActivityDefinitionTable.getIS_STANDING_ANIMATION();
        }

        public final String getIsYogaActivity() {
            return ActivityDefinitionTable.getIS_YOGA_ACTIVITY();
        }

        public final String getMuscSec() {
            return ActivityDefinitionTable.getMUSC_SEC();
        }

        public final String getMuscSecKeys() {
            return ActivityDefinitionTable.getMUSC_SEC_KEYS();
        }

        public final String getRestAfterExercise() {
            return ActivityDefinitionTable.getREST_AFTER_EXERCISE();
        }

        public final String getStill() {
            return ActivityDefinitionTable.getSTILL();
        }

        public final String getVideo() {
            return ActivityDefinitionTable.getVIDEO();
        }

        /**
         * getColActdefid and getColClubId pass through another Companion getter before reaching
         * the static one. The result is the same literal, one call deeper.
         */
        public final String getColActdefid() {
            return getActdefid();
        }

        public final String getColClubId() {
            return getClubId();
        }

        public final String getActdefid() {
            return ActivityDefinitionTable.getACTDEFID();
        }

        public final String getActivityDefinitionIdColumn() {
            return ActivityDefinitionTable.getACTDEFID();
        }

        /**
         * getActivityType and getActivityTypeColumn both yield activitytype, just as the
         * ACTIVITY_TYPE field does. getName and getNameColumn, getThumbnail and
         * getThumbnailColumn, getHasDistance and getHasDistanceColumn, and getUsesWeights and
         * getUsesWeightsColumn are paired the same way.
         */
        public final String getActivityType() {
            return ActivityDefinitionTable.getACTIVITY_TYPE();
        }

        public final String getActivityTypeColumn() {
            return ActivityDefinitionTable.getACTIVITY_TYPE();
        }

        public final String getAddable() {
            return ActivityDefinitionTable.getADDABLE();
        }

        public final String getClubId() {
            return ActivityDefinitionTable.getCLUB_ID();
        }

        /**
         * Returns the string the static block built. Reaching this getter through the outer
         * class's static Companion field has already initialized the outer class, so the value is
         * always set by then.
         */
        public final String getCreateIndexSql() {
            return ActivityDefinitionTable.getCREATE_INDEX_SQL();
        }

        public final String getDefRestsAfterSets() {
            return ActivityDefinitionTable.getDEF_RESTS_AFTER_SETS();
        }

        public final String getDefSecondsInSets() {
            return ActivityDefinitionTable.getDEF_SECONDS_IN_SETS();
        }

        public final String getDefSetType() {
            return ActivityDefinitionTable.getDEF_SET_TYPE();
        }

        public final String getEquipment() {
            return ActivityDefinitionTable.getEQUIPMENT();
        }

        public final String getEquipmentKeys() {
            return ActivityDefinitionTable.getEQUIPMENT_KEYS();
        }

        public final String getHasDistance() {
            return ActivityDefinitionTable.getHAS_DISTANCE();
        }

        public final String getHasDistanceColumn() {
            return ActivityDefinitionTable.getHAS_DISTANCE();
        }

        public final String getIsClass() {
            return ActivityDefinitionTable.getIS_CLASS();
        }

        public final String getMuscPrim() {
            return ActivityDefinitionTable.getMUSC_PRIM();
        }

        public final String getMuscPrimKeys() {
            return ActivityDefinitionTable.getMUSC_PRIM_KEYS();
        }

        public final String getName() {
            return ActivityDefinitionTable.getNAME();
        }

        public final String getNameColumn() {
            return ActivityDefinitionTable.getNAME();
        }

        public final String getNameSafe() {
            return ActivityDefinitionTable.getNAME_SAFE();
        }

        public final String getReadonly() {
            return ActivityDefinitionTable.getREADONLY();
        }

        /**
         * Returns rest_period, which create() does not declare as a column. Queries that use it
         * against activitydef alone have no such column to match.
         */
        public final String getRestPeriod() {
            return ActivityDefinitionTable.getREST_PERIOD();
        }

        public final String getSearch() {
            return ActivityDefinitionTable.getSEARCH();
        }

        public final String getTableName() {
            return ActivityDefinitionTable.getTABLE_NAME();
        }

        public final String getThumbnail() {
            return ActivityDefinitionTable.getTHUMBNAIL();
        }

        public final String getThumbnailColumn() {
            return ActivityDefinitionTable.getTHUMBNAIL();
        }

        public final String getUrlId() {
            return ActivityDefinitionTable.getURL_ID();
        }

        public final String getUsesWeights() {
            return ActivityDefinitionTable.getUSES_WEIGHTS();
        }

        public final String getUsesWeightsColumn() {
            return ActivityDefinitionTable.getUSES_WEIGHTS();
        }

        public final String getYoutubeId() {
            return ActivityDefinitionTable.getYOUTUBE_ID();
        }

        /**
         * The upper-case getters mirror the static getters one for one by name.
         * ActivityDefinitionTable.getX() and Companion.getX() return the same column name.
         */
        public final String getACTDEFID() {
            return ActivityDefinitionTable.getACTDEFID();
        }

        public final String getACTIVITY_TYPE() {
            return ActivityDefinitionTable.getACTIVITY_TYPE();
        }

        public final String getADDABLE() {
            return ActivityDefinitionTable.getADDABLE();
        }

        public final String getAVATAR_ROTATION() {
            return ActivityDefinitionTable.getAVATAR_ROTATION();
        }

        public final String getAVATAR_SCALE() {
            return ActivityDefinitionTable.getAVATAR_SCALE();
        }

        public final String getCLUB_ID() {
            return ActivityDefinitionTable.getCLUB_ID();
        }

        public final String getCREATE_INDEX_SQL() {
            return ActivityDefinitionTable.getCREATE_INDEX_SQL();
        }

        public final String getDEFAULT_DURATION_MODIFIED() {
            return ActivityDefinitionTable.getDEFAULT_DURATION_MODIFIED();
        }

        public final String getDEFAULT_REST_AFTER_EXERCISE() {
            return ActivityDefinitionTable.getDEFAULT_REST_AFTER_EXERCISE();
        }

        public final String getDEFAULT_REST_PERIOD() {
            return ActivityDefinitionTable.getDEFAULT_REST_PERIOD();
        }

        public final String getDEF_DURATION() {
            return ActivityDefinitionTable.getDEF_DURATION();
        }

        public final String getDEF_RESTS_AFTER_SETS() {
            return ActivityDefinitionTable.getDEF_RESTS_AFTER_SETS();
        }

        public final String getDEF_SECONDS_IN_SETS() {
            return ActivityDefinitionTable.getDEF_SECONDS_IN_SETS();
        }

        public final String getDEF_SET_TYPE() {
            return ActivityDefinitionTable.getDEF_SET_TYPE();
        }

        public final String getDIFFICULTY() {
            return ActivityDefinitionTable.getDIFFICULTY();
        }

        public final String getDURATION_MODIFIED() {
            return ActivityDefinitionTable.getDURATION_MODIFIED();
        }

        public final String getEQUIPMENT() {
            return ActivityDefinitionTable.getEQUIPMENT();
        }

        public final String getEQUIPMENT_KEYS() {
            return ActivityDefinitionTable.getEQUIPMENT_KEYS();
        }

        public final String getGPS() {
            return ActivityDefinitionTable.getGPS();
        }

        public final String getHAS_3D_ANIMATION() {
            return ActivityDefinitionTable.getHAS_3D_ANIMATION();
        }

        public final String getHAS_DISTANCE() {
            return ActivityDefinitionTable.getHAS_DISTANCE();
        }

        public final String getIS_CLASS() {
            return ActivityDefinitionTable.getIS_CLASS();
        }

        public final String getIS_STANDING_ANIMATION() {
            return ActivityDefinitionTable.getIS_STANDING_ANIMATION();
        }

        public final String getIS_YOGA_ACTIVITY() {
            return ActivityDefinitionTable.getIS_YOGA_ACTIVITY();
        }

        public final String getNAME() {
            return ActivityDefinitionTable.getNAME();
        }

        public final String getNAME_SAFE() {
            return ActivityDefinitionTable.getNAME_SAFE();
        }

        public final String getMUSC_PRIM() {
            return ActivityDefinitionTable.getMUSC_PRIM();
        }

        public final String getMUSC_PRIM_KEYS() {
            return ActivityDefinitionTable.getMUSC_PRIM_KEYS();
        }

        public final String getMUSC_SEC() {
            return ActivityDefinitionTable.getMUSC_SEC();
        }

        public final String getMUSC_SEC_KEYS() {
            return ActivityDefinitionTable.getMUSC_SEC_KEYS();
        }

        public final String getREADONLY() {
            return ActivityDefinitionTable.getREADONLY();
        }

        public final String getREST_AFTER_EXERCISE() {
            return ActivityDefinitionTable.getREST_AFTER_EXERCISE();
        }

        public final String getREST_PERIOD() {
            return ActivityDefinitionTable.getREST_PERIOD();
        }

        public final String getSEARCH() {
            return ActivityDefinitionTable.getSEARCH();
        }

        public final String getSTILL() {
            return ActivityDefinitionTable.getSTILL();
        }

        public final String getTABLE_NAME() {
            return ActivityDefinitionTable.getTABLE_NAME();
        }

        public final String getTHUMBNAIL() {
            return ActivityDefinitionTable.getTHUMBNAIL();
        }

        public final String getURL_ID() {
            return ActivityDefinitionTable.getURL_ID();
        }

        public final String getUSES_WEIGHTS() {
            return ActivityDefinitionTable.getUSES_WEIGHTS();
        }

        public final String getVIDEO() {
            return ActivityDefinitionTable.getVIDEO();
        }

        /**
         * Adding a column means adding the addColumn call in create(), a static getter and a
         * matching upper-case getter here. None of these is derived from the others.
         */
        public final String getYOUTUBE_ID() {
            return ActivityDefinitionTable.getYOUTUBE_ID();
        }
    }
}
