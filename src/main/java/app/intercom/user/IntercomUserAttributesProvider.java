package app.intercom.user;

import app.profile.store.UserProfile;
import app.remoteconfig.RemoteConfig;
import app.tracking.TrackingProperties;
import app.workout.model.account.AccountInfo;
import app.workout.model.account.AccountManager;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class IntercomUserAttributesProvider {
    public AccountInfo accountInfo;
    public AccountManager accountManager;
    public UserProfile contextModule;
    public RemoteConfig remoteConfig;
    public TrackingProperties trackingProperties;

}
