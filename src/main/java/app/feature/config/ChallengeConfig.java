package app.feature.config;

// Written for the screen cycle (cycA): the application module's feature access configuration, with the API and labels it reads, with only the members the DI graph calls.
public class ChallengeConfig extends app.data.config.AppConfig {
    public app.workout.model.Label label;
    public app.util.resources.ResourceRetriever resourceRetriever;
    public app.paging.PagingLoader retrofitModule;

}
