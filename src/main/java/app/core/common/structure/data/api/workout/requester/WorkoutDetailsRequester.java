package app.core.common.structure.data.api.workout.requester;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class WorkoutDetailsRequester {
    public app.core.common.structure.base.api.Authenticator authenticator;
    public app.core.common.structure.data.api.workout.response.ExerciseResponseParser exerciseParser;
    public app.core.common.structure.data.model.json.JsonMapper jsonMapper;
    public app.core.common.structure.data.api.shared.request.PaginationHelper paginationHelper;
    public app.core.common.structure.data.api.workout.response.WorkoutDetailsResponseParser responseParser;
    public app.core.common.structure.data.model.workout.WorkoutDetailsMapper workoutDetailsMapper;

}
