/*
 * Inflates a two-sided muscle diagram, builds its own SelectMuscleGroupPresenter and fills it with
 * names, per-side colour maps and per-side images from resources. Taps on the toggle icon and
 * touches on either side go to listeners that receive this view. The presenter in turn calls the
 * view methods here to set highlight drawables, clear them and switch sides. The host's
 * clickedListener is handed out through getMuscleGroupClickedListener.
 */
package velrato.android.ui.activity.presentation.widget.musclegroup.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.core.structure.presentation.resource.ResourceRetrieverImpl;
import app.musclegroup.touch.MuscleGroupClickListener;
import app.musclegroup.touch.MuscleGroupTouchListener;
import velrato.android.virtuagym.pro.ryu.R;
import widget.musclegroup.presenter.SelectMuscleGroupPresenter;

/**
 * The muscle man picker that turns between its front and back side; its listeners act on its presenter, which
 * reads the touched group from the side's colour map and highlights it.
 */
public class RotatingSelectMuscleGroupView extends FrameLayout implements SelectMuscleGroupPresenter.MuscleGroupView {

    /**
     * Created by the constructor, not injected, and it holds this view as its view.
     */
    public SelectMuscleGroupPresenter presenter;

    /** Hears the picked muscle group. */
    public SelectMuscleGroupPresenter.MuscleGroupClickedListener clickedListener;

    public RotatingSelectMuscleGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.widget_select_muscle_group, this);
        // The presenter gets its resource retriever and view before any resource data is loaded
        // into it, and the listeners are attached only after that setup.
        presenter = new SelectMuscleGroupPresenter();
        presenter.resourceRetriever = new ResourceRetrieverImpl(context);
        presenter.view = this;
        presenter.arrayToStringMaps(R.array.musclegroup_names, null, null, presenter.getMuscleGroupNames());
        presenter.arrayToStringMaps(R.array.musclegroup_colours_front, null, presenter.getMuscleGroupIndexFront(), presenter.getMuscleGroupColoursFront());
        presenter.arrayToStringMaps(R.array.musclegroup_colours_back, null, presenter.getMuscleGroupIndexBack(), presenter.getMuscleGroupColoursBack());
        // obtainTypedArray reads each side's array resource as a TypedArray, which is handed to
        // the presenter.
        presenter.setMuscleGroupImagesFront(getResources().obtainTypedArray(R.array.musclegroup_images_front));
        presenter.setMuscleGroupImagesBack(getResources().obtainTypedArray(R.array.musclegroups_images_back));
        findViewById(R.id.musclegroup_toggle_icon).setOnClickListener(new MuscleGroupClickListener(this));
        findViewById(R.id.front_muscles).setOnTouchListener(new MuscleGroupTouchListener(this));
        // Each side gets its own touch listener instance.
        findViewById(R.id.back_muscles).setOnTouchListener(new MuscleGroupTouchListener(this));
    }

    public SelectMuscleGroupPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setFrontHighlightDrawable(Drawable drawable) {
        ((ImageView) findViewById(R.id.front_highlight)).setImageDrawable(drawable);
    }

    @Override
    public void setBackHighlightDrawable(Drawable drawable) {
        ((ImageView) findViewById(R.id.back_highlight)).setImageDrawable(drawable);
    }

    @Override
    public SelectMuscleGroupPresenter.MuscleGroupClickedListener getMuscleGroupClickedListener() {
        // Null until the host assigns clickedListener.
        return clickedListener;
    }

    @Override
    public void clearMuscleHighlights() {
        // A null drawable empties each highlight image.
        setFrontHighlightDrawable(null);
        setBackHighlightDrawable(null);
    }

    @Override
    public void showFrontMuscles() {
        // Exactly one side is visible after either switch; GONE removes the hidden side from the
        // layout.
        findViewById(R.id.front_side).setVisibility(View.VISIBLE);
        findViewById(R.id.back_side).setVisibility(View.GONE);
    }

    @Override
    public void showBackMuscles() {
        findViewById(R.id.front_side).setVisibility(View.GONE);
        findViewById(R.id.back_side).setVisibility(View.VISIBLE);
    }
}
