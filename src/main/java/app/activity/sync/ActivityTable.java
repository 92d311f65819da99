package app.activity.sync;

/** Names of the activity instance table and its columns, as {@link ActivityInstanceTable} declares them. */
public final class ActivityTable {
    private ActivityTable() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static String getTableName() {
            return ActivityInstanceTable.COMPANION.getTABLE_NAME();
        }

        public static String getTimestamp() {
            return ActivityInstanceTable.TIMESTAMP;
        }

        public static String getDeleted() {
            return ActivityInstanceTable.DELETED;
        }

        public static String getUserId() {
            return ActivityInstanceTable.USER_ID;
        }
    }
}
