package app.di.provider;

import android.app.Activity;

import app.di.component.ActivityComponentImpl;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

/** The component of the screen a fragment or dialog runs in: the application component's graph. */
public final class ComponentProvider {
    private ComponentProvider() {
    }

    public static Object getComponent(Activity activity) {
        return new ActivityComponentImpl(ViewUtils.getAppComponent());
    }
}
