package app.feature.config;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ChallengeConfig {
    public app.workout.model.Label label;
    public app.util.resources.ResourceRetriever resourceRetriever;
    public app.paging.PagingLoader retrofitModule;

}
