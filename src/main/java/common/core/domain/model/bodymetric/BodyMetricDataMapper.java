package common.core.domain.model.bodymetric;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricDataMapper {
    public app.syvevio.data.SyveVioFactory syveVioFactory;
    public app.syvevio.data.UnitConverter unitConverter;
    public app.profile.store.UserDetails userDetails;

}
