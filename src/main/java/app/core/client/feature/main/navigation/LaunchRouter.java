package app.core.client.feature.main.navigation;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class LaunchRouter {
    public app.deeplink.ActivityNavigator activityNavigator;
    public app.core.common.structure.data.AppModule appModule;
    public android.content.Context context;
    public app.core.common.structure.data.model.member.ContextProvider contextProvider;
    public app.core.client.feature.main.navigation.LaunchIntentFactory intentFactory;
    public app.core.client.feature.main.navigation.LaunchHandler launchHandler;
    public app.network.NetworkDetector networkDetector;

}
