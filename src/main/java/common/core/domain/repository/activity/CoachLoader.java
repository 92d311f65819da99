package common.core.domain.repository.activity;

import app.activity.exerciselog.ActivityInstanceMapper;
import app.profile.store.UserDetails;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class CoachLoader {
    public ActivityInstanceMapper activityInstanceMapper;
    public UserDetails userDetails;

}
