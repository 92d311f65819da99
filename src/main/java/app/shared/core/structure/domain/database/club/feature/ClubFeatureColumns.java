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
}
