package app.data.workouts;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class WorkoutRemoteStore {
    public app.mapper.workouts.WorkoutMapper mapper;
    public app.paging.PagingLoader retrofitModule;

}
