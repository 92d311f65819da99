package velrato.android.app.structure.injection.component.view.provider.base;

import android.view.View;

import app.activity.rest.update.DependencyFactory;
import app.di.component.AppComponentImpl;
import velrato.android.ui.activity.injection.component.ActivityViewComponent;

/** The component an activity widget (video view) wires itself from: the view's component in the activity form. */
public final class ViewComponentProvider {

    private ViewComponentProvider() {
    }

    public static Object get(View view) {
        return new ActivityViewComponent((AppComponentImpl) DependencyFactory.createViewComponent(view));
    }
}
