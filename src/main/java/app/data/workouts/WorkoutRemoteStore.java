package app.data.workouts;

import app.mapper.workouts.WorkoutMapper;
import app.paging.PagingLoader;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class WorkoutRemoteStore {
    public WorkoutMapper mapper;
    public PagingLoader retrofitModule;

}
