/*
 * Builds its presenter along with the view, gives it a navigator from the activity component, and
 * installs a DiscoverWorkoutsClickListener that holds this view as the click handler.
 */
package velrato.android.virtuagym.structure.presentation.widget.discoverworkouts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.activity.rest.update.DependencyFactory;
import app.discover.click.DiscoverWorkoutsClickListener;
import velrato.android.virtuagym.structure.presentation.widget.discoverworkouts.presenter.DiscoverWorkoutsPresenter;

/** The discover workouts card; a tap opens the workouts browser. */
public class DiscoverWorkoutsWidget extends FrameLayout {
    public final DiscoverWorkoutsPresenter presenter = new DiscoverWorkoutsPresenter();

    public DiscoverWorkoutsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context is cast to FragmentActivity, so the widget must be inflated with one or the
        // constructor throws ClassCastException.
        presenter.navigator = DependencyFactory.createActivityComponent((FragmentActivity) context).provideNavigator();
        setOnClickListener(new DiscoverWorkoutsClickListener(this));
    }

    public DiscoverWorkoutsPresenter getPresenter() {
        return presenter;
    }
}
