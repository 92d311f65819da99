package app.android.common.core.data.db.elralor;

import app.activity.sync.ActInstDao;
import app.club.ClubFeatureFlags;
import velrato.android.common.structure.domain.model.elralor.ElraLorMapper;

// Written for the screen cycle (cyc1): built by the workout component ApplicationComponentImpl,
// with the members it sets.
public class ElraLorRepository {
    public ElraLorMapper elraLorMapper;
    public ActInstDao activityRepository;
    public ClubFeatureFlags clubFeatures;
}
