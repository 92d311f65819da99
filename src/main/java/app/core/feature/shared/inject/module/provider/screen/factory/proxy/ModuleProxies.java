package app.core.feature.shared.inject.module.provider.screen.factory.proxy;

import app.core.client.feature.main.bodymetric.overview.BodyMetricRouter;
import app.deeplink.ActivityNavigator;
import app.injection.mapper.ProviderModule;

// Written for this build: the view component's provider-module calls; each hands back
// the object the screen gets, here the one it was given.
public final class ModuleProxies {
    private ModuleProxies() {
    }

    public static BodyMetricRouter proxyProvideSyveVioRouter(ProviderModule module, BodyMetricRouter router) {
        return router;
    }

    public static ActivityNavigator proxyProvideActivityNavigator(ProviderModule module, ActivityNavigator navigator) {
        return navigator;
    }
}
