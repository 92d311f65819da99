package app.android.common.core.base;

import g.a.b.f.b.c.activityheartrate.ActivityHeartRateRepository;

// Written for this build: the factory the workout component makes the activity heart
// rate repository with.
public final class DataUtils_Factory {

    private DataUtils_Factory() {
    }

    public static ActivityHeartRateRepository createGoalFilterBuilder() {
        return new ActivityHeartRateRepository();
    }
}
