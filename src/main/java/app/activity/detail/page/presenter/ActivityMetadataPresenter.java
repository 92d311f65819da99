/*
 * Drives the metadata panel of the activity detail page. showActivityMetadata fills the panel with
 * the given activity and shows cardio or strength fields depending on the fragment's isCardio. It
 * enables weight editing unless the fragment's arguments set weights_editable to false.
 * LoadActivitySubscriber instead saves each received activity's exercise through the holder's
 * repository, observes on the main thread and ignores the result. Both paths need view to be an
 * ActivityDetailPageFragment, and the subscriber also needs activityStore and its metadata to be
 * set.
 */
package app.activity.detail.page.presenter;

import android.os.Bundle;

import app.activity.cardio.presenter.ActivityDataPresenter;
import app.activity.detail.page.model.ActivityDataHolder;
import app.activity.detail.page.view.ActivityDetailPageFragment;
import app.activity.detail.page.view.ActivityMetadataContract;
import activity.player.strength.ActivityPlayerBus;
import app.data.rx.NothingToDoSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import velrato.android.common.structure.presentation.base.Presenter;
import app.resources.ids.ViewIds;
import velrato.android.ui.activity.presentation.widget.activity.metadata.ActivityMetadataView;
import workout.exercise.ExerciseWrapper;

import kotlin.jvm.internal.Intrinsics;

public class ActivityMetadataPresenter implements Presenter<ActivityMetadataContract> {

    public ActivityMetadataContract view;

    public CompositeSubscription mPageListener = new CompositeSubscription();

    public ActivityDataPresenter statisticsPage;
    public ActivityDataHolder activityStore;
    public ActivityPlayerBus mLoader;

    /**
     * As an inner class, it reads this presenter's activityStore at call time, not at creation.
     */
    public class LoadActivitySubscriber implements rx.functions.Action1 {

        @Override
        public void call(Object o) {
            ExerciseWrapper exerciseWrapper = (ExerciseWrapper) o;
            activityStore.metadata.saveActivity(exerciseWrapper.exercise)
                    .a(AndroidSchedulers.mainThread())
                    .a(new NothingToDoSubscriber());
        }
    }

    public final void showActivityMetadata(ExerciseWrapper mActivityInfo) {
        ActivityDetailPageFragment fragment = (ActivityDetailPageFragment) this.view;
        // The cast above runs first, so a wrong view type fails even before a null activity is
        // detected.
        if (mActivityInfo == null) {
            Intrinsics.checkNotNullParameter(null, "activityInfo");
            throw null;
        }
        ((ActivityMetadataView) fragment._$_findCachedViewById(ViewIds.activity_metadata)).setActivityInfo(mActivityInfo);
        // isCardio is read from the fragment on every call, so the field set can change between
        // calls.
        if (((ActivityDetailPageFragment) this.view).isCardio()) {
            ((ActivityMetadataView) ((ActivityDetailPageFragment) this.view)._$_findCachedViewById(ViewIds.activity_metadata))
                    .showCardioFields();
        } else {
            ((ActivityMetadataView) ((ActivityDetailPageFragment) this.view)._$_findCachedViewById(ViewIds.activity_metadata))
                    .showStrengthFields();
        }
        // Arguments are required. A fragment created without them throws here, after the panel has
        // already been filled and its field set chosen.
        Bundle arguments = ((ActivityDetailPageFragment) this.view).getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // A missing key defaults to true. For example, arguments without weights_editable enable
        // editing, and only an explicit false disables it.
        if (arguments.getBoolean("weights_editable", true)) {
            ((ActivityMetadataView) ((ActivityDetailPageFragment) this.view)._$_findCachedViewById(ViewIds.activity_metadata))
                    .enableWeightEditing();
        } else {
            ((ActivityMetadataView) ((ActivityDetailPageFragment) this.view)._$_findCachedViewById(ViewIds.activity_metadata))
                    .disableWeightEditing();
        }
    }
}
