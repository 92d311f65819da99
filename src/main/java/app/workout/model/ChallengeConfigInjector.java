package app.workout.model;

import app.api.user.current.UserCurrentApi;
import app.feature.config.ChallengeConfig;
import app.network.NetworkService;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ChallengeConfigInjector {
    public static void injectLabel(ChallengeConfig a0, Label a1) {
        
    }

    public static void injectNetworkService(ChallengeConfig a0, NetworkService a1) {
        
    }

    public static void injectNotificationHelper(ChallengeConfig a0, Object a1) {
        
    }

    public static void injectRetrofitModule(ChallengeConfig a0, Object a1) {
        
    }

    public static void injectUserApi(ChallengeConfig a0, UserCurrentApi a1) {
        
    }

}
