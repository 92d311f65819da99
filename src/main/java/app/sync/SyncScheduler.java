package app.sync;

import android.content.Context;

/** The sync starter (SyncService by sync type) under the name the coach's client activator holds it by. */
public class SyncScheduler extends SyncLauncher {
    public SyncScheduler(Context context) {
        super(context);
    }
}
