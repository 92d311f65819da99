/*
 * Describes the SQLite table of activity instances, named "actinst": its column names as string
 * constants, its create-table and index statements, and the schema steps the DatabaseTable
 * interface calls. Callers reach a column name through layers of getters. A Companion accessor
 * such as getColActdefId calls getActdefId, which calls getACTDEF_ID, which calls the static
 * getACTDEF_ID$library_common_release, which returns the constant. The static initializer builds
 * CREATE_TABLE_SQL and the four index statements once, when the class loads. create() runs the
 * table statement and then the indexes, and upgrade() adds the personal_note column when the
 * target version is 3.
 */
package app.activity.sync;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.database.SqlUtils;
import app.db.activitydefinition.ActivityDefinitionTable;
import app.elralor.db.DatabaseTables;
import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no instance fields: every column name, statement and the Companion are static, so callers
 * never need an instance to read names, only to call create or upgrade.
 */
public final class ActivityInstanceTable implements DatabaseTable {
    /**
     * Each value is the exact SQL column name used in the create statement, so a rename here must
     * also be made in create() and in the static block, or queries built from these names will
     * point at a column the table does not have.
     */
    public static final String ACTDEF_ID = "actdefid";
    public static final String CLIENT_ID = "client_id";
    public static final String COACH_NOTE = "coach_note";
    /**
     * The single Companion object; the Companion and INSTANCE fields on the next lines hold this
     * same reference, so any of the three names reaches the same accessors.
     */
    public static final Companion COMPANION = new Companion(null);
    public static final Companion Companion = COMPANION;
    public static final Companion INSTANCE = COMPANION;
    /**
     * Left unassigned here and set once in the static block, because each statement is assembled
     * from pieces with CommonUtils when the class loads.
     */
    public static final String CREATE_INDEX_ACTDEFID_SQL;
    public static final String CREATE_INDEX_PLANID_SQL;
    public static final String CREATE_INDEX_TIMESTAMP_SQL;
    public static final String CREATE_INDEX_USER_ID_SQL;
    public static final String CREATE_TABLE_SQL;
    public static final String DAY_ID = "dayid";
    public static final String DAY_NAME = "dayname";
    public static final String DELETED = "deleted";
    public static final String DIRTY = "dirty";
    public static final String DISTANCE = "distance";
    public static final String DONE = "done";
    public static final String DURATION = "duration";
    /**
     * Holds "_id", the same text as _ID, so getBlankValue and getId return equal strings.
     */
    public static final String EMPTY_STRING = "_id";
    public static final String EXTERNAL_ACTIVITY_ID = "external_activity_id";
    public static final String EXTERNAL_ORIGIN = "external_origin";
    public static final String INST_REST_AFTER_EXERCISE = "inst_rest_after_exercise";
    public static final String INST_REST_PERIOD = "inst_rest_period";
    public static final String KCAL = "kcal";
    public static final String LINKED_TO_NEXT_IN_ORDER = "linked_to_next_in_order";
    public static final String MODIFIED = "modified";
    public static final String PERSONAL_NOTE = "personal_note";
    public static final String PLANINST_ID = "planinstid";
    public static final String PLANINST_LOCAL_ID = "planinst_local_id";
    public static final String PLAN_DEFINITION_LOCAL_ID = "plan_definition_local_id";
    public static final String PLAN_ID = "planid";
    public static final String REPS = "reps";
    public static final String _ID = "_id";
    public static final String ACT_INST_ID = "actinstid";
    public static final String RESTS_AFTER_SETS = "rests_after_sets";
    public static final String SECONDS_IN_SETS = "seconds_in_sets";
    public static final String SET_TYPE = "set_type";
    public static final String SPEED = "speed";
    public static final String STEPS = "steps";
    public static final String TIMESTAMP = "timestamp";
    public static final String USER_ID = "user_id";
    public static final String WEIGHTS = "weights";

    /**
     * Static getters that the Companion reads; most return their field unchanged, while the
     * table-name, planned-id and act-inst-id getters return literals instead.
     */
    public static final String getREPS$library_common_release() {
        return ActivityInstanceTable.REPS;
    }

    public static final String getRESTS_AFTER_SETS$library_common_release() {
        return ActivityInstanceTable.RESTS_AFTER_SETS;
    }

    public static final String getINST_REST_AFTER_EXERCISE$library_common_release() {
        return ActivityInstanceTable.INST_REST_AFTER_EXERCISE;
    }

    public static final String getINST_REST_PERIOD$library_common_release() {
        return ActivityInstanceTable.INST_REST_PERIOD;
    }

    public static final String getSECONDS_IN_SETS$library_common_release() {
        return ActivityInstanceTable.SECONDS_IN_SETS;
    }

    public static final String getSET_TYPE$library_common_release() {
        return ActivityInstanceTable.SET_TYPE;
    }

    public static final String getSPEED$library_common_release() {
        return ActivityInstanceTable.SPEED;
    }

    public static final String getSTEPS$library_common_release() {
        return ActivityInstanceTable.STEPS;
    }

    /**
     * No field backs the table name; this literal must match the name hard-coded in create() and
     * in the static block, while upgrade() reads it through the Companion and follows it
     * automatically.
     */
    public static final String getTABLE_NAME$library_common_release() {
        return "actinst";
    }

    public static final String getTIMESTAMP$library_common_release() {
        return ActivityInstanceTable.TIMESTAMP;
    }

    public static final String getUSER_ID$library_common_release() {
        return ActivityInstanceTable.USER_ID;
    }

    public static final String getWEIGHTS$library_common_release() {
        return ActivityInstanceTable.WEIGHTS;
    }

    public static final String getCOACH_NOTE$library_common_release() {
        return ActivityInstanceTable.COACH_NOTE;
    }

    public static final String getCLIENT_ID$library_common_release() {
        return ActivityInstanceTable.CLIENT_ID;
    }

    public static final String getDAY_NAME$library_common_release() {
        return ActivityInstanceTable.DAY_NAME;
    }

    public static final String getACTDEF_ID$library_common_release() {
        return ActivityInstanceTable.ACTDEF_ID;
    }

    public static final String getDELETED$library_common_release() {
        return ActivityInstanceTable.DELETED;
    }

    public static final String getDIRTY$library_common_release() {
        return ActivityInstanceTable.DIRTY;
    }

    public static final String getDISTANCE$library_common_release() {
        return ActivityInstanceTable.DISTANCE;
    }

    public static final String getDONE$library_common_release() {
        return ActivityInstanceTable.DONE;
    }

    public static final String getDURATION$library_common_release() {
        return ActivityInstanceTable.DURATION;
    }

    public static final String getEXTERNAL_ACTIVITY_ID$library_common_release() {
        return ActivityInstanceTable.EXTERNAL_ACTIVITY_ID;
    }

    public static final String getEXTERNAL_ORIGIN$library_common_release() {
        return ActivityInstanceTable.EXTERNAL_ORIGIN;
    }

    /**
     * Returns a statement the static block built at class load; create() reaches it through the
     * Companion and passes it to execSQL.
     */
    public static final String getCREATE_INDEX_ACTDEFID_SQL$library_common_release() {
        return ActivityInstanceTable.CREATE_INDEX_ACTDEFID_SQL;
    }

    public static final String getCREATE_INDEX_PLANID_SQL$library_common_release() {
        return ActivityInstanceTable.CREATE_INDEX_PLANID_SQL;
    }

    public static final String getCREATE_INDEX_TIMESTAMP_SQL$library_common_release() {
        return ActivityInstanceTable.CREATE_INDEX_TIMESTAMP_SQL;
    }

    public static final String getCREATE_INDEX_USER_ID_SQL$library_common_release() {
        return ActivityInstanceTable.CREATE_INDEX_USER_ID_SQL;
    }

    public static final String getKCAL$library_common_release() {
        return ActivityInstanceTable.KCAL;
    }

    public static final String getLINKED_TO_NEXT_IN_ORDER$library_common_release() {
        return ActivityInstanceTable.LINKED_TO_NEXT_IN_ORDER;
    }

    /**
     * Returns "_id", the row-id column name, under the EMPTY_STRING name.
     */
    public static final String getEMPTY_STRING$library_common_release() {
        return ActivityInstanceTable.EMPTY_STRING;
    }

    public static final String getMODIFIED$library_common_release() {
        return ActivityInstanceTable.MODIFIED;
    }

    /**
     * Returns the literal "planned_id", which has no constant of its own in this class.
     */
    public static final String getPLANNED_ID$library_common_release() {
        return "planned_id";
    }

    public static final String getPERSONAL_NOTE$library_common_release() {
        return ActivityInstanceTable.PERSONAL_NOTE;
    }

    public static final String getDAY_ID$library_common_release() {
        return ActivityInstanceTable.DAY_ID;
    }

    public static final String getPLAN_DEFINITION_LOCAL_ID$library_common_release() {
        return ActivityInstanceTable.PLAN_DEFINITION_LOCAL_ID;
    }

    public static final String getPLAN_ID$library_common_release() {
        return ActivityInstanceTable.PLAN_ID;
    }

    public static final String getPLANINST_LOCAL_ID$library_common_release() {
        return ActivityInstanceTable.PLANINST_LOCAL_ID;
    }

    public static final String getPLANINST_ID$library_common_release() {
        return ActivityInstanceTable.PLANINST_ID;
    }

    /**
     * Returns a literal rather than reading ACT_INST_ID; both hold "actinstid".
     */
    public static final String getACT_INST_ID$library_common_release() {
        return "actinstid";
    }

    /**
     * Accessor object for column names; its getters call each other in layers that end at the
     * outer class's static getters, so each name is stored only once.
     */
    public static final class Companion {
        /**
         * The marker argument is ignored; COMPANION is constructed with null.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        // The names its callers use for the same columns.
        public final String getId() {
            // Returns "_id" directly rather than through _ID; getColRowId and selectIdColumn both
            // resolve here.
            return "_id";
        }

        /**
         * The ord column has no constant or static getter, so this literal is its only source
         * outside the SQL text.
         */
        public final String getOrd() {
            return "ord";
        }

        /**
         * The getCol accessors forward to the camel-case getters. For example, getColActdefId
         * calls getActdefId, then getACTDEF_ID, then the static getter, and returns "actdefid".
         */
        public final String getColRowId() {
            return getId();
        }

        public final String getColTimestamp() {
            return getTimestamp();
        }

        public final String getColDeleted() {
            return getDeleted();
        }

        public final String getColDirty() {
            return getDirty();
        }

        public final String getColActdefId() {
            return getActdefId();
        }

        public final String getColActInstId() {
            return getActInstId();
        }

        public final String getColPlanInstId() {
            return getPlanInstId();
        }

        public final String getColPlanInstLocalId() {
            return getPlanInstLocalId();
        }

        public final String getColModified() {
            return getModified();
        }

        public final String getColExternalOrigin() {
            return getExternalOrigin();
        }

        public final String getColDayId() {
            return getDayId();
        }

        /**
         * getActDefId and getActdefId differ only in letter case and both return "actdefid".
         */
        public final String getActDefId() {
            return getACTDEF_ID();
        }

        public final String getActInstId() {
            return getACT_INST_ID();
        }

        public final String getActdefId() {
            return getACTDEF_ID();
        }

        public final String getActivityInstanceIdColumn() {
            return getACT_INST_ID();
        }

        /**
         * Goes through EMPTY_STRING and returns "_id", so its result equals getId().
         */
        public final String getBlankValue() {
            return getEMPTY_STRING();
        }

        /**
         * Returns "planinstid", the same value as getPlanInstId and getColPlanInstId.
         */
        public final String getBribeRioId() {
            return getPLANINST_ID();
        }

        /**
         * Returns "planinst_local_id", the same value as getPlanInstLocalId.
         */
        public final String getBribeRioLocalId() {
            return getPLANINST_LOCAL_ID();
        }

        public final String getClientId() {
            return getCLIENT_ID();
        }

        public final String getCoachNote() {
            return getCOACH_NOTE();
        }

        /**
         * Returns a complete index statement, ready for execSQL, and not just a column name.
         */
        public final String getCreateIndexActdefIdSql() {
            return getCREATE_INDEX_ACTDEFID_SQL();
        }

        public final String getCreateIndexPlanIdSql() {
            return getCREATE_INDEX_PLANID_SQL();
        }

        public final String getCreateIndexTimestampSql() {
            return getCREATE_INDEX_TIMESTAMP_SQL();
        }

        public final String getCreateIndexUserIdSql() {
            return getCREATE_INDEX_USER_ID_SQL();
        }

        public final String getDayId() {
            return getDAY_ID();
        }

        public final String getDayName() {
            return getDAY_NAME();
        }

        public final String getDeleted() {
            return getDELETED();
        }

        public final String getDirty() {
            return getDIRTY();
        }

        public final String getDistance() {
            return getDISTANCE();
        }

        /**
         * Each getter ending in Column, such as getDistanceColumn or getRepsColumn, returns the
         * same string as the getter without the suffix.
         */
        public final String getDistanceColumn() {
            return getDISTANCE();
        }

        public final String getDone() {
            return getDONE();
        }

        public final String getDuration() {
            return getDURATION();
        }

        public final String getDurationColumn() {
            return getDURATION();
        }

        /**
         * Returns "plan_definition_local_id", and selectElraLorLocalIdColumn returns the same
         * value.
         */
        public final String getElraLorLocalId() {
            return getPLAN_DEFINITION_LOCAL_ID();
        }

        public final String getExternalActivityId() {
            return getEXTERNAL_ACTIVITY_ID();
        }

        public final String getExternalOrigin() {
            return getEXTERNAL_ORIGIN();
        }

        public final String getInstRestAfterExercise() {
            return getINST_REST_AFTER_EXERCISE();
        }

        public final String getInstRestPeriod() {
            return getINST_REST_PERIOD();
        }

        public final String getKcal() {
            return getKCAL();
        }

        public final String getLinkedToNextInOrder() {
            return getLINKED_TO_NEXT_IN_ORDER();
        }

        public final String getModified() {
            return getMODIFIED();
        }

        public final String getPersonalNote() {
            return getPERSONAL_NOTE();
        }

        public final String getPlanId() {
            return getPLAN_ID();
        }

        public final String getPlanInstId() {
            return getPLANINST_ID();
        }

        public final String getPlanInstLocalId() {
            return getPLANINST_LOCAL_ID();
        }

        public final String getReps() {
            return getREPS();
        }

        public final String getRepsColumn() {
            return getREPS();
        }

        public final String getRestsAfterSets() {
            return getRESTS_AFTER_SETS();
        }

        public final String getSecondsInSets() {
            return getSECONDS_IN_SETS();
        }

        public final String getSecondsInSetsColumn() {
            return getSECONDS_IN_SETS();
        }

        public final String getSetType() {
            return getSET_TYPE();
        }

        public final String getSetTypeColumn() {
            return getSET_TYPE();
        }

        public final String getSpeed() {
            return getSPEED();
        }

        public final String getSpeedColumn() {
            return getSPEED();
        }

        public final String getSteps() {
            return getSTEPS();
        }

        public final String getStepsColumn() {
            return getSTEPS();
        }

        /**
         * Resolves to the literal "actinst"; upgrade() builds its alter statement from this
         * result.
         */
        public final String getTableName() {
            return getTABLE_NAME();
        }

        public final String getTimestamp() {
            return getTIMESTAMP();
        }

        public final String getTimestampColumn() {
            return getTIMESTAMP();
        }

        public final String getUserId() {
            return getUSER_ID();
        }

        public final String getWeights() {
            return getWEIGHTS();
        }

        public final String getWeightsColumn() {
            return getWEIGHTS();
        }

        /**
         * The select accessors return bare column or table names, not query text, and each one
         * matches its get counterpart.
         */
        public final String selectIdColumn() {
            return getId();
        }

        public final String selectDayIdColumn() {
            return getDAY_ID();
        }

        public final String selectDeletedColumn() {
            return getDELETED();
        }

        public final String selectElraLorLocalIdColumn() {
            return getPLAN_DEFINITION_LOCAL_ID();
        }

        public final String selectTableName() {
            return getTABLE_NAME();
        }

        public final String selectTimestampColumn() {
            return getTIMESTAMP();
        }

        /**
         * Upper-case getters form the bottom layer of the Companion: each one calls the matching
         * static getter of the outer class, which reads the constant or returns a literal.
         */
        public final String getREPS() {
            return ActivityInstanceTable.getREPS$library_common_release();
        }

        public final String getRESTS_AFTER_SETS() {
            return ActivityInstanceTable.getRESTS_AFTER_SETS$library_common_release();
        }

        public final String getINST_REST_AFTER_EXERCISE() {
            return ActivityInstanceTable.getINST_REST_AFTER_EXERCISE$library_common_release();
        }

        public final String getINST_REST_PERIOD() {
            return ActivityInstanceTable.getINST_REST_PERIOD$library_common_release();
        }

        public final String getSECONDS_IN_SETS() {
            return ActivityInstanceTable.getSECONDS_IN_SETS$library_common_release();
        }

        public final String getSET_TYPE() {
            return ActivityInstanceTable.getSET_TYPE$library_common_release();
        }

        public final String getSPEED() {
            return ActivityInstanceTable.getSPEED$library_common_release();
        }

        public final String getSTEPS() {
            return ActivityInstanceTable.getSTEPS$library_common_release();
        }

        /**
         * Ends at the static literal "actinst"; this is the only path by which the Companion
         * learns the table name.
         */
        public final String getTABLE_NAME() {
            return ActivityInstanceTable.getTABLE_NAME$library_common_release();
        }

        public final String getTIMESTAMP() {
            return ActivityInstanceTable.getTIMESTAMP$library_common_release();
        }

        public final String getUSER_ID() {
            return ActivityInstanceTable.getUSER_ID$library_common_release();
        }

        public final String getWEIGHTS() {
            return ActivityInstanceTable.getWEIGHTS$library_common_release();
        }

        public final String getCOACH_NOTE() {
            return ActivityInstanceTable.getCOACH_NOTE$library_common_release();
        }

        public final String getCLIENT_ID() {
            return ActivityInstanceTable.getCLIENT_ID$library_common_release();
        }

        public final String getDAY_NAME() {
            return ActivityInstanceTable.getDAY_NAME$library_common_release();
        }

        public final String getACTDEF_ID() {
            return ActivityInstanceTable.getACTDEF_ID$library_common_release();
        }

        public final String getDELETED() {
            return ActivityInstanceTable.getDELETED$library_common_release();
        }

        public final String getDIRTY() {
            return ActivityInstanceTable.getDIRTY$library_common_release();
        }

        public final String getDISTANCE() {
            return ActivityInstanceTable.getDISTANCE$library_common_release();
        }

        public final String getDONE() {
            return ActivityInstanceTable.getDONE$library_common_release();
        }

        public final String getDURATION() {
            return ActivityInstanceTable.getDURATION$library_common_release();
        }

        public final String getEXTERNAL_ACTIVITY_ID() {
            return ActivityInstanceTable.getEXTERNAL_ACTIVITY_ID$library_common_release();
        }

        public final String getEXTERNAL_ORIGIN() {
            return ActivityInstanceTable.getEXTERNAL_ORIGIN$library_common_release();
        }

        public final String getCREATE_INDEX_ACTDEFID_SQL() {
            return ActivityInstanceTable.getCREATE_INDEX_ACTDEFID_SQL$library_common_release();
        }

        public final String getCREATE_INDEX_PLANID_SQL() {
            return ActivityInstanceTable.getCREATE_INDEX_PLANID_SQL$library_common_release();
        }

        public final String getCREATE_INDEX_TIMESTAMP_SQL() {
            return ActivityInstanceTable.getCREATE_INDEX_TIMESTAMP_SQL$library_common_release();
        }

        public final String getCREATE_INDEX_USER_ID_SQL() {
            return ActivityInstanceTable.getCREATE_INDEX_USER_ID_SQL$library_common_release();
        }

        public final String getKCAL() {
            return ActivityInstanceTable.getKCAL$library_common_release();
        }

        public final String getLINKED_TO_NEXT_IN_ORDER() {
            return ActivityInstanceTable.getLINKED_TO_NEXT_IN_ORDER$library_common_release();
        }

        /**
         * Returns "_id" and not an empty string; getBlankValue depends on this.
         */
        public final String getEMPTY_STRING() {
            return ActivityInstanceTable.getEMPTY_STRING$library_common_release();
        }

        public final String getMODIFIED() {
            return ActivityInstanceTable.getMODIFIED$library_common_release();
        }

        /**
         * Returns "planned_id" from the static getter's literal.
         */
        public final String getPLANNED_ID() {
            return ActivityInstanceTable.getPLANNED_ID$library_common_release();
        }

        public final String getPERSONAL_NOTE() {
            return ActivityInstanceTable.getPERSONAL_NOTE$library_common_release();
        }

        public final String getDAY_ID() {
            return ActivityInstanceTable.getDAY_ID$library_common_release();
        }

        public final String getPLAN_DEFINITION_LOCAL_ID() {
            return ActivityInstanceTable.getPLAN_DEFINITION_LOCAL_ID$library_common_release();
        }

        public final String getPLAN_ID() {
            return ActivityInstanceTable.getPLAN_ID$library_common_release();
        }

        public final String getPLANINST_LOCAL_ID() {
            return ActivityInstanceTable.getPLANINST_LOCAL_ID$library_common_release();
        }

        public final String getPLANINST_ID() {
            return ActivityInstanceTable.getPLANINST_ID$library_common_release();
        }

        /**
         * Returns "actinstid" from the static getter's literal, not from the ACT_INST_ID field.
         */
        public final String getACT_INST_ID() {
            return ActivityInstanceTable.getACT_INST_ID$library_common_release();
        }
    }

    /**
     * Runs the table statement first and then four index statements; each index names an actinst
     * column, so it can only be created once the table exists.
     */
    @Override
    public void create(SQLiteDatabase db) {
        if (db != null) {
            // This literal, not CREATE_TABLE_SQL, is what runs. It lists the same columns and
            // types, in the same order, as the static block, so any column change must be made in
            // both. The columns actdefid, modified, set_type and linked_to_next_in_order are not
            // null with no default, so SQLite rejects any insert that leaves one of them out.
            db.execSQL("create table actinst (_id integer primary key autoincrement,actinstid integer,actdefid integer not null,user_id integer,ord integer,done integer,kcal real,coach_note text,personal_note text,dirty integer,deleted integer,timestamp integer,modified integer not null,reps blob,weights blob,seconds_in_sets text,rests_after_sets text,set_type integer not null,distance real,speed real,duration integer,inst_rest_after_exercise integer,steps integer,plan_definition_local_id integer,planid integer,planinstid integer,planinst_local_id integer,dayid integer,external_activity_id text,external_origin text,client_id text,dayname text,linked_to_next_in_order integer not null);");
            // None of these statements use "if not exists", so calling create() on a database that
            // already has the table makes the first execSQL fail before any index step runs.
            db.execSQL(COMPANION.getCREATE_INDEX_ACTDEFID_SQL());
            db.execSQL(COMPANION.getCREATE_INDEX_PLANID_SQL());
            db.execSQL(COMPANION.getCREATE_INDEX_TIMESTAMP_SQL());
            db.execSQL(COMPANION.getCREATE_INDEX_USER_ID_SQL());
            return;
        }
        // Reached only when db is null. The Kotlin null-check helper is called with null, and
        // throw null raises a NullPointerException, so the method never returns normally here.
        Intrinsics.checkNotNullParameter(null, "");
        throw null;
    }

    /**
     * Receives the target version. Only version 3 has a step; every other value, including
     * versions below 3, leaves the table unchanged.
     */
    @Override
    public void upgrade(SQLiteDatabase db, int toVersion) {
        if (db != null) {
            switch (toVersion) {
                case 3:
                    // For version 3 this runs "alter table actinst add column personal_note TEXT".
                    // create() already includes that column, so a table built fresh by create()
                    // has it before this step ever runs.
                    SqlUtils.tryExec(db, "alter table " + COMPANION.getTABLE_NAME() + " add column " + COMPANION.getPERSONAL_NOTE() + " TEXT");
                    return;
            }
        } else {
            // Null db: as in create(), the helper call and throw null end the method with an
            // exception, and no SQL is run.
            Intrinsics.checkNotNullParameter(null, "");
            throw null;
        }
    }

    static {
        // Both ensureLoaded calls run before any statement is built, so the classes they belong to
        // are initialized before this class's SQL fields get values.
        ActivityDefinitionTable.Companion.ensureLoaded();
        DatabaseTables.ActivitySchemaSetup.ensureLoaded();
        // Starts the builder with the table prefix and the _id autoincrement primary key; each
        // appendAll after it adds two name-and-type pairs, each ending in a comma.
        StringBuilder builder = CommonUtils.buildString("create table ", "actinst", " (", "_id", " integer primary key autoincrement,");
        CommonUtils.appendAll(builder, "actinstid", " integer,", "actdefid", " integer not null,");
        CommonUtils.appendAll(builder, "user_id", " integer,", "ord", " integer,");
        CommonUtils.appendAll(builder, "done", " integer,", "kcal", " real,");
        CommonUtils.appendAll(builder, "coach_note", " text,", "personal_note", " text,");
        CommonUtils.appendAll(builder, "dirty", " integer,", "deleted", " integer,");
        CommonUtils.appendAll(builder, "timestamp", " integer,", "modified", " integer not null,");
        CommonUtils.appendAll(builder, "reps", " blob,", "weights", " blob,");
        CommonUtils.appendAll(builder, "seconds_in_sets", " text,", "rests_after_sets", " text,");
        CommonUtils.appendAll(builder, "set_type", " integer not null,", "distance", " real,");
        CommonUtils.appendAll(builder, "speed", " real,", "duration", " integer,");
        CommonUtils.appendAll(builder, "inst_rest_after_exercise", " integer,", "steps", " integer,");
        CommonUtils.appendAll(builder, "plan_definition_local_id", " integer,", "planid", " integer,");
        CommonUtils.appendAll(builder, "planinstid", " integer,", "planinst_local_id", " integer,");
        CommonUtils.appendAll(builder, "dayid", " integer,", "external_activity_id", " text,");
        CommonUtils.appendAll(builder, "external_origin", " text,", "client_id", " text,");
        // The last pair has no trailing comma because the ");" appended next closes the column
        // list.
        CommonUtils.appendAll(builder, "dayname", " text,", "linked_to_next_in_order", " integer not null");
        // Produces "create table actinst (_id integer primary key
        // autoincrement,...,linked_to_next_in_order integer not null);", the same text create()
        // executes as a literal.
        CREATE_TABLE_SQL = builder.append(");").toString();
        // Each index is named from the table, an underscore, the column and "_idx"; for actdefid
        // this gives "create index actinst_actdefid_idx on actinst (actdefid);".
        CREATE_INDEX_ACTDEFID_SQL = CommonUtils.buildString("create index ", "actinst", "_", ACTDEF_ID, "_idx on ").append("actinst").append(" (")
                .append(ACTDEF_ID).append(");").toString();
        // Gives actinst_planid_idx on planid; of the plan-related columns, only planid gets an
        // index.
        CREATE_INDEX_PLANID_SQL = CommonUtils.buildString("create index ", "actinst", "_", PLAN_ID, "_idx on ").append("actinst").append(" (")
                .append(PLAN_ID).append(");").toString();
        // Gives actinst_timestamp_idx on the timestamp column.
        CREATE_INDEX_TIMESTAMP_SQL = CommonUtils.buildString("create index ", "actinst", "_", TIMESTAMP, "_idx on ").append("actinst").append(" (")
                .append(TIMESTAMP).append(");").toString();
        // Gives actinst_user_id_idx on user_id; the index name keeps the underscore that is part
        // of the column name.
        CREATE_INDEX_USER_ID_SQL = CommonUtils.buildString("create index ", "actinst", "_", USER_ID, "_idx on ").append("actinst").append(" (")
                .append(USER_ID).append(");").toString();
    }
}
