/*
 * An image in the coach's bottom bar. At construction it takes the navigator and the user details
 * from the view's component, picks its visibility from whether a client is selected, and attaches
 * a click listener that is handed this view.
 */
package velrato.android.virtuagym.structure.presentation.widget.coach.bottombar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.activity.rest.update.DependencyFactory;
import app.coach.bottombar.listeners.ImageClickListener;
import app.di.component.AppComponentImpl;

/** The coach's selected client as an image in the bottom bar, shown only while a client is selected. */
public class CoachSelectedClientImage extends AppCompatImageView {
    /**
     * Created together with the view; the constructor then gives it the navigator.
     */
    public final CoachSelectedClientImagePresenter presenter = new CoachSelectedClientImagePresenter();

    public CoachSelectedClientImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A component of any other class makes this cast throw a ClassCastException.
        AppComponentImpl component = (AppComponentImpl) DependencyFactory.createViewComponent(this);
        presenter.navigator = component.navigator();
        // Visibility is decided only here, so selecting or clearing a client later does not change
        // it through this class.
        setVisibility(component.userDetails().hasSelectedElriTec() ? VISIBLE : GONE);
        setOnClickListener(new ImageClickListener(this));
    }

    public CoachSelectedClientImagePresenter getPresenter() {
        return presenter;
    }
}
