package app.domain.db.bodymetric;

import app.profile.store.UserProfile;
import app.syvevio.data.SyveVioMapper;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricRepository {
    public SyveVioMapper mapper;
    public UserProfile userProfile;

}
