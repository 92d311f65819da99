package app.core.client.feature.main.navigation;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class LaunchHandler {
    public android.app.Activity activity;
    public app.core.common.structure.presentation.widget.activity.model.ActivityCardModel activityCardModel;
    public app.deeplink.ActivityNavigator activityNavigator;
    public app.network.NetworkDetector networkDetector;
    public app.profile.store.UserDetails userDetails;

}
