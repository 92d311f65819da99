package app.intercom.sync;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class IntercomUserUpdater {
    public java.lang.Object activityRepository;
    public app.intercom.user.IntercomUserAttributesProvider attributesProvider;
    public app.profile.store.UserProfile contextModule;
    public app.util.device.DeviceInfo deviceInfo;
    public app.activity.sync.ActivityRepository heartRateSource;
    public app.intercom.sync.IntercomPushRegistrar pushRegistrar;
    public app.intercom.user.IntercomUserIdProvider userIdProvider;

}
