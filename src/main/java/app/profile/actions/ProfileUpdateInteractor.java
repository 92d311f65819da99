package app.profile.actions;

import app.profile.sync.ProfileSyncLoader;
import app.sync.SyncLauncher;

/** Saves profile changes: stores the edited user and starts the settings sync. */
public final class ProfileUpdateInteractor {
    public SyncLauncher syncCommander;
    public ProfileSyncLoader userDataMapper;
}
