package app.android.common.core.data.cleanup.inject.members;

import app.profile.store.UserProfile;
import workout.heartrate.HeartRateSessionMapper;
import heartrate.session.HeartRateSessionQuery;

// Written for this build: makes the heart rate session query and sets its members,
// as the workout component calls it.
public final class CleanUserMembersInjector_Factory {

    private CleanUserMembersInjector_Factory() {
    }

    public static HeartRateSessionQuery createActivityDataSource() {
        return new HeartRateSessionQuery();
    }

    public static void injectActivityDataSource(HeartRateSessionQuery query, HeartRateSessionMapper sessionMapper) {
        query.sessionMapper = sessionMapper;
    }

    /** The query reads its user from the member it names database. */
    public static void injectActivityContext(HeartRateSessionQuery query, UserProfile userProfile) {
        query.database = userProfile;
    }
}
