package app.android.fitness.structure.domain.sync.helper.progress;

/**
 * The kinds of coach-client data synced per member; the key prefixes the member's last-sync
 * timestamp in the sync preferences.
 */
public enum SyncDataType {
    ACTIVITY("activity"),
    BODY_METRIC("body_metric"),
    CLUB_EVENT("club_event"),
    FOOD_PLAN("food_plan"),
    PLAN_INSTANCE("plan_instance"),
    MEDICAL_INFO("medical_info");

    private final String key;

    SyncDataType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
