package app.feature.config;

import app.api.user.current.UserCurrentApi;
import app.data.config.AppConfig;
import app.model.user.UserProfileMapper;
import app.network.NetworkService;
import app.paging.PagingLoader;
import app.util.resources.ResourceRetriever;
import app.workout.model.Label;

// Written for this build: the application module's feature access configuration, with the API and labels it reads, with only the members the DI graph calls.
public class ChallengeConfig extends AppConfig {
    public Label label;
    public NetworkService networkService;
    public UserProfileMapper notificationHelper;
    public ResourceRetriever resourceRetriever;
    public PagingLoader retrofitModule;
    public UserCurrentApi userApi;

}
