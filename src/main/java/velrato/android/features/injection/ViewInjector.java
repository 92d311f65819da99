package velrato.android.features.injection;

import android.view.View;

import app.activity.rest.update.DependencyFactory;

/** Gives a view (a list row) the view component of the screen it is shown in. */
public final class ViewInjector {

    private ViewInjector() {
    }

    public static Object getComponent(View view) {
        return DependencyFactory.createViewComponent(view);
    }
}
