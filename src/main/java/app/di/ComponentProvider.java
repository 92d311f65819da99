package app.di;

import android.view.View;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

/** The component of the screen a view belongs to. */
public final class ComponentProvider {
    private ComponentProvider() {
    }

    public static Object fromView(View view) {
        return ViewUtils.getViewComponent(view);
    }
}
