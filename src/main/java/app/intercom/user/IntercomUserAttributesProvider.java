package app.intercom.user;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class IntercomUserAttributesProvider {
    public app.workout.model.account.AccountInfo accountInfo;
    public app.workout.model.account.AccountManager accountManager;
    public app.profile.store.UserProfile contextModule;
    public app.remoteconfig.RemoteConfig remoteConfig;
    public app.tracking.TrackingProperties trackingProperties;

}
