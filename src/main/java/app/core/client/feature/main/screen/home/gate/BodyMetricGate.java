package app.core.client.feature.main.screen.home.gate;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricGate {
    public android.app.Activity activity;
    public app.deeplink.ActivityNavigator activityNavigator;
    public app.core.device.tracker.permission.check.location.state.PermissionChecker permissionChecker;
    public app.profile.store.UserDetails userDetails;

}
