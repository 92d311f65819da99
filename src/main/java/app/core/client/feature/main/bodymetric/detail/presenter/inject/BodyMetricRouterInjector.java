package app.core.client.feature.main.bodymetric.detail.presenter.inject;

import app.core.client.feature.main.bodymetric.overview.BodyMetricRouter;
import app.core.client.feature.main.bodymetric.overview.entry.presenter.BodyMetricEntryRouter;
import app.core.common.structure.data.AppModule;
import app.core.common.structure.data.model.member.ContextProvider;
import app.core.device.tracker.permission.check.location.state.PermissionChecker;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricRouterInjector {
    public static void injectAppModule(BodyMetricRouter a0, AppModule a1) {
        
    }

    public static void injectContextProvider(BodyMetricRouter a0, ContextProvider a1) {
        
    }

    public static void injectEntryRouter(BodyMetricRouter a0, BodyMetricEntryRouter a1) {
        
    }

    public static void injectPermissionChecker(BodyMetricRouter a0, PermissionChecker a1) {
        
    }

    public static BodyMetricRouter newInstance() {
        return null;
    }

}
