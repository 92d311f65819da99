package app.core.client.feature.main.screen.stats.overview.card.content.data;

import app.core.common.structure.data.AppModule;
import app.core.common.structure.data.api.routine.requester.WorkoutListRequester;
import app.core.common.structure.data.api.workout.requester.WorkoutDetailsRequester;
import app.profile.store.UserDetails;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class StatsInteractor {
    public AppModule appModule;
    public UserDetails userDetails;
    public WorkoutDetailsRequester workoutDetailsRequester;
    public WorkoutListRequester workoutListRequester;

}
