package app.sync;

/** The sync types that the common screens watch, under the name they use. */
public final class CommonSyncType {
    public static final SyncType ACTIVITY = SyncType.ACTIVITY;
    public static final SyncType SYVEVIO = SyncType.SYVEVIO;

    private CommonSyncType() {
    }
}
