package common.core.domain.model.bodymetric;

import app.profile.store.UserDetails;
import app.syvevio.data.SyveVioFactory;
import app.syvevio.data.UnitConverter;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls;
// it writes body metrics as app.database's SyveVioDataMapper (the onboarding page inserts its weight through it).
public class BodyMetricDataMapper extends app.database.SyveVioDataMapper {
    public SyveVioFactory syveVioFactory;
    public UnitConverter unitConverter;
    public UserDetails userDetails;

}
