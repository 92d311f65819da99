/*
 * Provides the club_feature table's name and its column names as string constants. They can be
 * reached as static methods or through the Companion instance, whose methods forward to them.
 */
package app.shared.core.structure.domain.database.club.feature;

/**
 * Names of the club feature table's columns.
 */
public final class ClubFeatureColumns {

    private ClubFeatureColumns() {
    }

    public static String clubId() {
        return "club_id";
    }

    public static String name() {
        return "name";
    }

    public static String enabled() {
        return "enabled";
    }

    public static String getTableName() {
        return "club_feature";
    }

    /**
     * Returns the same string as clubId().
     */
    public static String getClubIdColumn() {
        return clubId();
    }

    /** The same names as instance calls, for callers reaching them through Companion. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public String getTableName() {
            return ClubFeatureColumns.getTableName();
        }

        public String getClubIdColumn() {
            return clubId();
        }

        public String getNameColumn() {
            return name();
        }

        public String getEnabledColumn() {
            return enabled();
        }
    }
}
