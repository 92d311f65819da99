package velrato.android.ui.structure.presentation.base.widget.injection.view.component;

import android.view.View;

import app.activity.rest.update.DependencyFactory;

// Written for this build: the view component a custom view injects itself from.
public final class ViewComponentProvider {

    private ViewComponentProvider() {
    }

    public static Object getComponent(View view) {
        return DependencyFactory.createViewComponent(view);
    }
}
