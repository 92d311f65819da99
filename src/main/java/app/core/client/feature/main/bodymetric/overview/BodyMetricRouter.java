package app.core.client.feature.main.bodymetric.overview;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricRouter {
    public app.core.common.structure.data.analytics.AnalyticsInteractor analyticsInteractor;
    public androidx.fragment.app.FragmentActivity hostActivity;
    public app.core.common.structure.data.repository.bodymetric.BodyMetricDao syveVioDao;
    public app.syvevio.data.SyveVioMapper syveVioMapper;

}
