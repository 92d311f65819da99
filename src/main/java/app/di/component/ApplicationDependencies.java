package app.di.component;

// Written for the screen cycle (cycA): the workout component DependencyFactory.createWorkoutComponent
// returns (ApplicationDependenciesImpl); ApplicationComponentImpl adds its own providers.
public interface ApplicationDependencies {
}
