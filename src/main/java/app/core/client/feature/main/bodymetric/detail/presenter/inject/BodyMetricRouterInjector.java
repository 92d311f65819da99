package app.core.client.feature.main.bodymetric.detail.presenter.inject;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricRouterInjector {
    public static void injectAppModule(app.core.client.feature.main.bodymetric.overview.BodyMetricRouter a0, app.core.common.structure.data.AppModule a1) {
        
    }

    public static void injectContextProvider(app.core.client.feature.main.bodymetric.overview.BodyMetricRouter a0, app.core.common.structure.data.model.member.ContextProvider a1) {
        
    }

    public static void injectEntryRouter(app.core.client.feature.main.bodymetric.overview.BodyMetricRouter a0, app.core.client.feature.main.bodymetric.overview.entry.presenter.BodyMetricEntryRouter a1) {
        
    }

    public static void injectPermissionChecker(app.core.client.feature.main.bodymetric.overview.BodyMetricRouter a0, app.core.device.tracker.permission.check.location.state.PermissionChecker a1) {
        
    }

    public static app.core.client.feature.main.bodymetric.overview.BodyMetricRouter newInstance() {
        return null;
    }

}
