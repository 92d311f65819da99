package app.main.gym.injection.component;

import app.di.activity.AppComponent;

/**
 * The view component as the accent chip reads it (it casts what
 * DependencyFactory.createViewComponent returns to it): the app component.
 */
public abstract class ViewComponentImpl {
    public AppComponent appComponent;
}
