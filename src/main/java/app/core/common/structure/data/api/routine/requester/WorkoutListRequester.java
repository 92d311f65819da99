package app.core.common.structure.data.api.routine.requester;

import app.core.common.structure.base.api.Authenticator;
import app.core.common.structure.data.api.routine.response.WorkoutListResponseParser;
import app.core.common.structure.data.api.shared.request.PaginationHelper;
import app.core.common.structure.data.model.json.JsonMapper;
import app.core.common.structure.data.model.routine.WorkoutMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class WorkoutListRequester {
    public Authenticator authenticator;
    public JsonMapper jsonMapper;
    public PaginationHelper paginationHelper;
    public WorkoutListResponseParser responseParser;
    public WorkoutMapper workoutMapper;

}
