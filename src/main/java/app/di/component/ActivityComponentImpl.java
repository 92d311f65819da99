package app.di.component;

import app.di.activity.AppComponent;

/** A screen's component; its objects come from the application component it holds. */
public final class ActivityComponentImpl {
    public final AppComponent applicationComponent;

    public ActivityComponentImpl(AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }
}
