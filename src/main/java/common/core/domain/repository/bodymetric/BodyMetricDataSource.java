package common.core.domain.repository.bodymetric;

import app.profile.store.UserDetails;
import app.syvevio.data.SyveVioMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricDataSource {
    public SyveVioMapper syveVioMapper;
    public UserDetails userDetails;

}
