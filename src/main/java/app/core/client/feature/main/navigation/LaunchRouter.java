package app.core.client.feature.main.navigation;

import android.content.Context;
import app.core.common.structure.data.AppModule;
import app.core.common.structure.data.model.member.ContextProvider;
import app.deeplink.ActivityNavigator;
import app.network.NetworkDetector;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class LaunchRouter {
    public ActivityNavigator activityNavigator;
    public AppModule appModule;
    public Context context;
    public ContextProvider contextProvider;
    public LaunchIntentFactory intentFactory;
    public LaunchHandler launchHandler;
    public NetworkDetector networkDetector;

}
