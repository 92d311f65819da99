package app.android.common.core.data.api.activity.repository;

import app.activity.exerciselog.ActivityInstanceMapper;

// Written for this build: the activity API repository (app.activity.repository's) as the
// workout component ApplicationComponentImpl builds it, with the member it sets besides.
public class ActivityRemoteRepository extends app.activity.repository.ActivityRepository {
    public ActivityInstanceMapper store;
}
