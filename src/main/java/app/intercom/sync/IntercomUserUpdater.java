package app.intercom.sync;

import app.activity.sync.ActivityRepository;
import app.intercom.user.IntercomUserAttributesProvider;
import app.intercom.user.IntercomUserIdProvider;
import app.profile.store.UserProfile;
import app.util.device.DeviceInfo;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class IntercomUserUpdater {
    public Object activityRepository;
    public IntercomUserAttributesProvider attributesProvider;
    public UserProfile contextModule;
    public DeviceInfo deviceInfo;
    public ActivityRepository heartRateSource;
    public IntercomPushRegistrar pushRegistrar;
    public IntercomUserIdProvider userIdProvider;

}
