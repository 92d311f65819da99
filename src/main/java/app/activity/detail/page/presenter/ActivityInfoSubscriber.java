/*
 * Renders an emitted activity on the detail page in four steps. It plays the activity in the video
 * view with both flags false, titles the hosting screen, fills the metadata panel through the
 * presenter, and finally sets the panel's cardio mode.
 */
package app.activity.detail.page.presenter;

import app.activity.detail.page.view.ActivityDetailPageFragment;
import app.resources.ids.ViewIds;
import velrato.android.ui.activity.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.ui.activity.presentation.widget.video.activity.view.ActivityVideoView;

import kotlin.jvm.internal.Intrinsics;

import workout.exercise.ExerciseWrapper;

public class ActivityInfoSubscriber implements rx.functions.Action1 {

    public final ActivityMetadataPresenter presenter;

    public ActivityInfoSubscriber(final ActivityMetadataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        ExerciseWrapper exerciseWrapper = (ExerciseWrapper) o;
        ActivityMetadataPresenter presenter = this.presenter;
        // The presenter's view must be an ActivityDetailPageFragment, or this cast throws.
        ActivityDetailPageFragment fragment = (ActivityDetailPageFragment) presenter.view;
        // A null item throws here, before any view is touched.
        if (exerciseWrapper == null) {
            Intrinsics.checkNotNullParameter(null, "activityInfo");
            throw null;
        }
        ((ActivityVideoView) fragment._$_findCachedViewById(ViewIds.video)).playActivityInfo(exerciseWrapper, false, false);
        // The detail screen's title is the activity's name.
        fragment.requireActivity().setTitle(exerciseWrapper.details.name);
        presenter.showActivityMetadata(exerciseWrapper);
        // setCardio runs after showActivityMetadata, which has already chosen cardio or strength
        // fields from the same isCardio result.
        ActivityDetailPageFragment detailFragment = (ActivityDetailPageFragment) presenter.view;
        boolean isCardio = detailFragment.isCardio();
        ((ActivityMetadataView) detailFragment._$_findCachedViewById(ViewIds.activity_metadata)).setCardio(isCardio, false);
    }
}
