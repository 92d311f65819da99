/*
 * Handles the exercise list loaded for the player. It stores the list on the presenter and closes
 * the view when the list is empty. Otherwise it builds a playlist using the player model's
 * playlist option, gives it to the activity player controller, shows the current item's exercise
 * and then shows the view's tooltips. Each collaborator read after the empty check (playlist
 * factory, controller, tooltips interactor, view) must already be set. A null one throws an
 * uninitialized-property exception naming it, after the earlier steps have already run.
 */
package app.player.presenter;

import app.activity.player.ActivityPlayerController;
import app.activity.player.ActivityPlaylistFactory;
import app.tooltip.Tooltip;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

import app.player.view.ActivityPlayerView;

import java.util.ArrayList;
import java.util.List;

import workout.exercise.ExerciseWrapper;

/**
 * Raw Action1 whose call casts its argument to List, the shape findActivities emits.
 */
public final class ActivityInfosLoadedSubscriber<T> implements Action1 {
    public final ActivityPlayerPresenter presenter;

    public ActivityInfosLoadedSubscriber(ActivityPlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object obj) {
        List activityInfos = (List) obj;
        ActivityPlayerPresenter presenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull(activityInfos, "activityInfos");
        // Stored before the empty check, so the presenter holds the loaded list even when the view
        // is then closed.
        presenter.activityInfos = activityInfos;
        // With no exercises to play the player closes, as it does once the last one is removed.
        if (activityInfos.isEmpty()) {
            presenter.view.close();
            return;
        }
        ActivityPlayerPresenter presenter2 = this.presenter;
        ActivityPlaylistFactory activityPlaylistFactory = presenter2.activityPlaylistFactory;
        if (activityPlaylistFactory != null) {
            // The playlist assigned here replaces the presenter's previous one and is the one
            // handed to the controller next.
            presenter2.playlist = activityPlaylistFactory.buildPlaylist(activityInfos, ActivityPlayerPresenter.getPlayerModel(presenter2).getPlaylistOption());
            ActivityPlayerPresenter presenter3 = this.presenter;
            ActivityPlayerController activityPlayerController = presenter3.activityPlayerController;
            if (activityPlayerController != null) {
                activityPlayerController.setPlaylist(ActivityPlayerPresenter.getPlaylist(presenter3));
                // The playlist has a current item: an empty load closed the player above.
                ExerciseWrapper activityInfo = ActivityPlayerPresenter.getPlaylist(this.presenter).getCurrentItem().activityInfo;
                // The current item's exercise is shown before the tooltips, so they appear over a
                // populated screen.
                ActivityPlayerPresenter.showActivityInfo(this.presenter, activityInfo);
                ActivityPlayerPresenter presenter4 = this.presenter;
                ActivityPlayerTooltipsInteractor activityPlayerTooltipsInteractor = presenter4.tooltipsInteractor;
                if (activityPlayerTooltipsInteractor != null) {
                    ActivityPlayerView view = presenter4.view;
                    if (view != null) {
                        ArrayList<Tooltip> tooltips = view.getTooltips();
                        Intrinsics.checkExpressionValueIsNotNull(tooltips, "view.tooltips");
                        activityPlayerTooltipsInteractor.showTooltips(view, tooltips);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tooltipsInteractor");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activityPlayerController");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activityPlaylistFactory");
        throw null;
    }
}
