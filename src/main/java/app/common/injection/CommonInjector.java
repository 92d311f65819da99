package app.common.injection;

import app.di.activity.AppComponent;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

/** Static access to the application component, for classes that are not injected. */
public final class CommonInjector {
    private CommonInjector() {
    }

    public static AppComponent getApplicationComponent() {
        return ViewUtils.getAppComponent();
    }
}
