package app.android.gym.injection.component;

import app.di.activity.AppComponent;
import app.injection.component.DependencyComponent;
import app.injection.mapper.IntercomAppComponent;

// Written for this build: the workout component as the Application reads it, its parent
// (app-wide) component under the name commonComponent.
public class ApplicationComponent extends DependencyComponent {
    public final AppComponent commonComponent;

    public ApplicationComponent(IntercomAppComponent module, AppComponent parentComponent) {
        super(module, parentComponent);
        this.commonComponent = parentComponent;
    }
}
