/*
 * Static setters that each copy one collaborator into a public field of a ChallengeConfig with no
 * checks, so callers may run them in any order and a later call for the same field replaces the
 * earlier value.
 */
package app.workout.model;

import app.api.user.current.UserCurrentApi;
import app.feature.config.ChallengeConfig;
import app.model.user.UserProfileMapper;
import app.network.NetworkService;
import app.paging.PagingLoader;

// Written for this build: sets the challenge configuration's collaborators, with only the members the DI graph calls.
public class ChallengeConfigInjector {
    public static void injectLabel(ChallengeConfig challengeConfig, Label label) {
        challengeConfig.label = label;
    }

    public static void injectNetworkService(ChallengeConfig challengeConfig, NetworkService networkService) {
        challengeConfig.networkService = networkService;
    }

    public static void injectNotificationHelper(ChallengeConfig challengeConfig, UserProfileMapper userProfileMapper) {
        challengeConfig.notificationHelper = userProfileMapper;
    }

    /**
     * The PagingLoader is stored as given into the field named retrofitModule, which is where
     * readers of ChallengeConfig find it.
     */
    public static void injectRetrofitModule(ChallengeConfig challengeConfig, PagingLoader pagingLoader) {
        challengeConfig.retrofitModule = pagingLoader;
    }

    public static void injectUserApi(ChallengeConfig challengeConfig, UserCurrentApi userCurrentApi) {
        challengeConfig.userApi = userCurrentApi;
    }

}
