package velrato.android.library.base.injection.component.view.widget.extensions;

import android.view.View;

import app.zallafen.go.device.ZallaFenGoComponents;

/** The component of a custom view, built from the view's context (its hosting activity). */
public final class ComponentExtensions {
    private ComponentExtensions() {
    }

    public static Object getActivityComponent(View view) {
        return ZallaFenGoComponents.createViewComponent(view);
    }
}
