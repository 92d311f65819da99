/*
 * Each static setter assigns one public field of a BodyMetricRouter, and newInstance makes a
 * router whose fields are all null. Only appModule, contextProvider, entryRouter and
 * permissionChecker are set here. Nothing checks the order of calls, so a setter called twice
 * keeps the last value.
 */
package app.core.client.feature.main.bodymetric.detail.presenter.inject;

import app.core.client.feature.main.bodymetric.overview.BodyMetricRouter;
import app.core.client.feature.main.bodymetric.overview.entry.presenter.BodyMetricEntryRouter;
import app.core.common.structure.data.AppModule;
import app.core.common.structure.data.model.member.ContextProvider;
import app.core.device.tracker.permission.check.location.state.PermissionChecker;

// Written for this build: sets the body metric router's collaborators after its own fields, with only the members the DI graph calls.
public class BodyMetricRouterInjector {
    public static void injectAppModule(BodyMetricRouter bodyMetricRouter, AppModule appModule) {
        bodyMetricRouter.appModule = appModule;
    }

    public static void injectContextProvider(BodyMetricRouter bodyMetricRouter, ContextProvider contextProvider) {
        bodyMetricRouter.contextProvider = contextProvider;
    }

    public static void injectEntryRouter(BodyMetricRouter bodyMetricRouter, BodyMetricEntryRouter bodyMetricEntryRouter) {
        bodyMetricRouter.entryRouter = bodyMetricEntryRouter;
    }

    public static void injectPermissionChecker(BodyMetricRouter bodyMetricRouter, PermissionChecker permissionChecker) {
        bodyMetricRouter.permissionChecker = permissionChecker;
    }

    /**
     * Uses the no-argument constructor, which sets no field, so the router stays empty until the
     * inject methods run.
     */
    public static BodyMetricRouter newInstance() {
        return new BodyMetricRouter();
    }

}
