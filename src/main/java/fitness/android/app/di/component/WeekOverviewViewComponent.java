package fitness.android.app.di.component;

import android.content.Context;

import habits.di.component.HabitInjector;

/**
 * The habit views' component (the week overview and the habit dialogs shown over it): what it
 * takes from outside is the context the dialogs are shown in.
 */
public abstract class WeekOverviewViewComponent implements HabitInjector {

    public interface AppDependencies {
        Context dialogDependency();
    }

    public AppDependencies appDependencies;
}
