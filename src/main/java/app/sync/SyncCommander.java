package app.sync;

import android.content.Context;

/**
 * Starts syncs for the screens: the {@link SyncLauncher}, with the two requests screens make
 * without naming a sync type.
 */
public class SyncCommander extends SyncLauncher {

    public SyncCommander(Context context) {
        super(context);
    }

    /** After the user changed their own details: sync the settings and what depends on them. */
    public void startSync() {
        startSettingsSync();
    }

    /** After the user changed a unit: the settings sync sends the profile. */
    public void requestUserSync() {
        startSettingsSync();
    }

    /** After an in-app payment was stored: send it and refresh the account. */
    public void requestSync() {
        startIabPaymentSync();
    }
}
