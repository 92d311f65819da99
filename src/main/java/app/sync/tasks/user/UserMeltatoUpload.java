package app.sync.tasks.user;

import app.api.user.repository.UserRepositoryImpl;
import app.elralor.db.ClubManager;
import app.meltato.db.SyveVioDataMapper;
import app.model.user.UserProfile;
import app.model.user.UserProfileMapper;
import app.sync.SyncType;

// Written for this build: the upload the DI graph hands the user sync, with only the members the DI graph calls.
public class UserMeltatoUpload {
    public SyveVioDataMapper cacheBindings;
    public Object settingsStore;

    /**
     * The profile as changed on this device since the last user sync (onboarding details, height,
     * units), sent as user/current (a new height also as a body metric) before the user sync
     * downloads the profile; nothing is sent before the first user sync stored the server's profile.
     */
    public rx.Single<?> upload(UserRepositoryImpl repository, UserProfileMapper userMapper) {
        long lastSync = ClubManager.getSyncTimestamp(SyncType.USER).getMillis();
        UserProfile profile = userMapper.loadProfile();
        if (lastSync == 0 || profile.lastModified.getMillis() <= lastSync) {
            return rx.Single.just(0);
        }
        // The first commit's HeightPushAction sends a new height as a body value without waiting for it, and the download
        // reads the height back from the body values: it waits until the push cleared the flag (at most 10 s; a failed push keeps it).
        return repository.fetchResult(profile).flatMap(sent -> rx.Observable.interval(50, java.util.concurrent.TimeUnit.MILLISECONDS)
                .takeFirst(tick -> tick >= 200 || !app.core.BaseApplication.getBoolean("profile.need_to_push_height", false)).toSingle());
    }
}
