package common.core.domain.repository.bodymetric;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricDataSource {
    public app.syvevio.data.SyveVioMapper syveVioMapper;
    public app.profile.store.UserDetails userDetails;

}
