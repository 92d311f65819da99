package app.client.shared.injection.component;

import app.di.activity.AppComponent;
import app.di.component.ApplicationDependencies;
import app.android.gym.injection.component.ApplicationComponent;
import app.injection.mapper.IntercomAppComponent;

// Written for this build: the workout component DependencyFactory.createWorkoutComponent
// builds over the application module and the app component; the builder argument is not kept.
public class ApplicationDependenciesImpl extends ApplicationComponent implements ApplicationDependencies {
    public final IntercomAppComponent module;

    public ApplicationDependenciesImpl(IntercomAppComponent module, AppComponent parentComponent, Object builder) {
        super(module, parentComponent);
        this.module = module;
    }
}
