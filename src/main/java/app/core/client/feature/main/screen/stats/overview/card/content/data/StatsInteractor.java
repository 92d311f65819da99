package app.core.client.feature.main.screen.stats.overview.card.content.data;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class StatsInteractor {
    public app.core.common.structure.data.AppModule appModule;
    public app.profile.store.UserDetails userDetails;
    public app.core.common.structure.data.api.workout.requester.WorkoutDetailsRequester workoutDetailsRequester;
    public app.core.common.structure.data.api.routine.requester.WorkoutListRequester workoutListRequester;

}
