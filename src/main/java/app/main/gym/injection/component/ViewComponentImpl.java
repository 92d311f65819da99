package app.main.gym.injection.component;

import app.di.activity.AppComponent;

/**
 * The view component as the accent chip reads it (it casts what
 * DependencyFactory.createViewComponent returns to it): the cards' view component, whose app
 * component it also holds under this name.
 */
public abstract class ViewComponentImpl extends velrato.android.virtuagym.injection.component.ViewComponentImpl {
    public AppComponent appComponent;
}
