package app.core.client.feature.main.bodymetric.overview.entry.presenter;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricEntryRouterInjector {
    public static void injectActivity(app.core.client.feature.main.bodymetric.overview.entry.presenter.BodyMetricEntryRouter a0, java.lang.Object a1) {
        
    }

    public static app.core.client.feature.main.bodymetric.overview.entry.presenter.BodyMetricEntryRouter newInstance() {
        return null;
    }

}
