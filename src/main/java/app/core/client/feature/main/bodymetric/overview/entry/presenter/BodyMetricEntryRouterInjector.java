package app.core.client.feature.main.bodymetric.overview.entry.presenter;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricEntryRouterInjector {
    public static void injectActivity(BodyMetricEntryRouter a0, Object a1) {
        
    }

    public static BodyMetricEntryRouter newInstance() {
        return null;
    }

}
