package velrato.android.common.structure.injection;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.di.activity.ActivityComponent;
import app.di.activity.AppComponent;
import app.di.activity.SessionProvider;

/**
 * Hands out the injection components: the application's, one per activity and one per view.
 */
public interface ComponentProvider {

    ActivityComponent activityComponent(FragmentActivity activity);

    SessionProvider viewComponent(View view);

    AppComponent appComponent();
}
