package app.core.common.structure.data.api.workout.requester;

import app.core.common.structure.base.api.Authenticator;
import app.core.common.structure.data.api.shared.request.PaginationHelper;
import app.core.common.structure.data.api.workout.response.ExerciseResponseParser;
import app.core.common.structure.data.api.workout.response.WorkoutDetailsResponseParser;
import app.core.common.structure.data.model.json.JsonMapper;
import app.core.common.structure.data.model.workout.WorkoutDetailsMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class WorkoutDetailsRequester {
    public Authenticator authenticator;
    public ExerciseResponseParser exerciseParser;
    public JsonMapper jsonMapper;
    public PaginationHelper paginationHelper;
    public WorkoutDetailsResponseParser responseParser;
    public WorkoutDetailsMapper workoutDetailsMapper;

}
