package app.core.client.feature.main.navigation;

import android.app.Activity;
import app.core.common.structure.presentation.widget.activity.model.ActivityCardModel;
import app.deeplink.ActivityNavigator;
import app.network.NetworkDetector;
import app.profile.store.UserDetails;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class LaunchHandler {
    public Activity activity;
    public ActivityCardModel activityCardModel;
    public ActivityNavigator activityNavigator;
    public NetworkDetector networkDetector;
    public UserDetails userDetails;

}
