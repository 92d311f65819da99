package common.core.domain.repository.activity;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class CoachLoader {
    public app.activity.exerciselog.ActivityInstanceMapper activityInstanceMapper;
    public app.profile.store.UserDetails userDetails;

}
