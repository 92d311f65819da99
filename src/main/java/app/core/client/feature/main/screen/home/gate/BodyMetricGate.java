package app.core.client.feature.main.screen.home.gate;

import android.app.Activity;
import app.core.device.tracker.permission.check.location.state.PermissionChecker;
import app.deeplink.ActivityNavigator;
import app.profile.store.UserDetails;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricGate {
    public Activity activity;
    public ActivityNavigator activityNavigator;
    public PermissionChecker permissionChecker;
    public UserDetails userDetails;

}
