package app.workout.model;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ChallengeConfigInjector {
    public static void injectLabel(app.feature.config.ChallengeConfig a0, app.workout.model.Label a1) {
        
    }

    public static void injectNetworkService(app.feature.config.ChallengeConfig a0, app.network.NetworkService a1) {
        
    }

    public static void injectNotificationHelper(app.feature.config.ChallengeConfig a0, java.lang.Object a1) {
        
    }

    public static void injectRetrofitModule(app.feature.config.ChallengeConfig a0, java.lang.Object a1) {
        
    }

    public static void injectUserApi(app.feature.config.ChallengeConfig a0, app.api.user.current.UserCurrentApi a1) {
        
    }

}
