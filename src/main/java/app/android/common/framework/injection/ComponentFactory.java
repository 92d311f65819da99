package app.android.common.framework.injection;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.activity.rest.update.DependencyFactory;
import app.core.BaseApplication;
import app.di.activity.ActivityComponent;
import app.di.activity.AppComponent;
import app.di.activity.Injectable;
import app.di.activity.SessionProvider;
import app.injection.component.DependencyComponent;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.virtuagym.Virtuagym;

/**
 * Makes the dependency components for a screen, a feature and a view; the Application sets one as
 * ViewUtils.injector, which hands them out under the ComponentProvider names.
 */
public interface ComponentFactory extends ComponentProvider {

    ActivityComponent createActivityComponent(FragmentActivity activity);

    Injectable createFeatureComponent(FragmentActivity activity);

    SessionProvider createViewComponent(View view);

    @Override
    default ActivityComponent activityComponent(FragmentActivity activity) {
        return createActivityComponent(activity);
    }

    @Override
    default SessionProvider viewComponent(View view) {
        return createViewComponent(view);
    }

    /**
     * The application component the workout component is built over: one per application and its
     * database, built when first asked for.
     */
    @Override
    default AppComponent appComponent() {
        // read once: the component is built over this database (the Application sets it after the instance)
        Object database = Virtuagym.database;
        if (AppScope.application != BaseApplication.instance || AppScope.database != database) {
            AppScope.appComponent = ((DependencyComponent) DependencyFactory.createWorkoutComponent(BaseApplication.instance)).parentComponent;
            AppScope.application = BaseApplication.instance;
            AppScope.database = database;
        }
        return AppScope.appComponent;
    }

    /** The application and database the application component was built for, and the component. */
    final class AppScope {
        static BaseApplication application;
        static Object database;
        static AppComponent appComponent;

        private AppScope() {
        }
    }
}
