package app.core.ui.base.injection.component.view.lookup.provider;

import android.view.View;

import app.di.component2.FragmentComponent;
import app.zallafen.go.device.ZallaFenGoComponents;

/** A view's component lookup, under the name the strength set row calls. */
public final class ViewComponents {
    private ViewComponents() {
    }

    public static FragmentComponent getAppComponent(View view) {
        return ZallaFenGoComponents.createViewComponent(view);
    }
}
