package app.android.common.framework.injection;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.di.activity.ActivityComponent;
import app.di.activity.Injectable;
import app.di.activity.SessionProvider;

/** Makes the dependency components for a screen, a feature and a view; the Application sets one. */
public interface ComponentFactory {

    ActivityComponent createActivityComponent(FragmentActivity activity);

    Injectable createFeatureComponent(FragmentActivity activity);

    SessionProvider createViewComponent(View view);
}
