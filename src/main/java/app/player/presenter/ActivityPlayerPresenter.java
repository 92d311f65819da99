package app.player.presenter;

import android.util.Pair;

import app.activity.player.ActivityPlayerController;
import app.activity.player.ActivityPlaylist;
import app.activity.player.ActivityPlaylistFactory;
import app.activity.player.ActivityPlaylistItem;
import app.activity.player.ViewEventBus;
import app.navigation2.ActivityNavigator;
import app.player.model.ActivityPlayerItem;
import app.player.model.ActivityPlayerRetrieveInteractor;
import app.player.view.ActivityPlayerView;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

import workout.exercise.ExerciseWrapper;

/**
 * Presenter of the activity player screen: loads the exercises of the opened items, hands their
 * playlist to the controller, shows the item in play, saves and removes exercises, and shows the
 * workout totals when the last item has finished.
 */
public class ActivityPlayerPresenter {
    public ActivityPlayerView view;
    public ActivityNavigator navigator;
    public PlayerModel playerModel;
    public ActivityPlayerRetrieveInteractor model;
    public ActivityPlayerController activityPlayerController;
    public ActivityPlaylistFactory activityPlaylistFactory;
    public ActivityPlayerTooltipsInteractor tooltipsInteractor;
    public ActivityPlayerWorkoutTotalsInteractor workoutTotalsInteractor;
    public ViewEventBus playerBus;
    public List<ExerciseWrapper> activityInfos;
    public ActivityPlaylist playlist;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    private final Player player = new Player();
    private int removedIndex;

    /** What the screen was opened with: the items to play, the index to start at, auto start. */
    public static class PlayerModel {
        public final List<ActivityPlayerItem> playerItems;
        public final int startIndex;
        public final boolean autoStart;

        public PlayerModel(List<ActivityPlayerItem> playerItems, int startIndex, boolean autoStart) {
            this.playerItems = playerItems;
            this.startIndex = startIndex;
            this.autoStart = autoStart;
        }

        public int getPlaylistOption() {
            return startIndex;
        }
    }

    /** The exercises in play: a removed one leaves the loaded list and the screen. */
    public class Player {
        public void removeActivity(ExerciseWrapper activityInfo) {
            removedIndex = indexOf(activityInfo);
            if (removedIndex >= 0) {
                activityInfos.remove(removedIndex);
            }
            view.removeActivity(activityInfo);
        }
    }

    public static PlayerModel getPlayerModel(ActivityPlayerPresenter presenter) {
        return presenter.playerModel;
    }

    public static ActivityPlaylist getPlaylist(ActivityPlayerPresenter presenter) {
        return presenter.playlist;
    }

    public static void showActivityInfo(ActivityPlayerPresenter presenter, ExerciseWrapper activityInfo) {
        presenter.view.showActivityInfo(activityInfo);
    }

    public static void onActivityInfoSaved(ActivityPlayerPresenter presenter, ExerciseWrapper activityInfo) {
        presenter.view.onActivityInfoSaved(activityInfo);
    }

    public Player getPlayer() {
        return player;
    }

    /** Loads the exercises; the next item in play and the end of the workout reach the view. */
    public void onViewCreated(ActivityPlayerView view, PlayerModel playerModel) {
        this.view = view;
        this.playerModel = playerModel;
        subscriptions.add(playerBus.subscribePair((Pair<ActivityPlaylistItem, ActivityPlaylistItem> pair) ->
                showActivityInfo(this, pair.second.activityInfo)));
        subscriptions.add(playerBus.subscribeSignal(signal ->
                view.showWorkoutCompleted(workoutTotalsInteractor.getTotals(activityInfos))));
        subscriptions.add(model.findActivities(playerModel.playerItems).subscribe(new ActivityInfosLoadedSubscriber<>(this)));
    }

    public void saveActivityInfo(ExerciseWrapper activityInfo) {
        subscriptions.add(model.saveActivityInfo(activityInfo).subscribe(new ActivityUpdatedSubscriber<>(this, activityInfo)));
    }

    /** Deletes the exercise, then drops it from the player; one never saved leaves the player only. */
    public void removeActivity(ExerciseWrapper activityInfo) {
        if (activityInfo.exercise.durationMs == null) { // durationMs holds the local row id
            new ActivityRemoveCallback(this, activityInfo).invoke();
            refreshPlayer();
            return;
        }
        subscriptions.add(ViewUtils.applySchedulers(model.activityDataMapper.removeActivity(activityInfo.exercise))
                .subscribe(new ActivityRemovedSubscriber<>(this, activityInfo)));
    }

    /** Plays the remaining exercises from the one now at the current position; none left closes the screen. */
    public void refreshPlayer() {
        if (activityInfos.isEmpty()) {
            view.close();
            return;
        }
        int index = indexOf(playlist.getCurrentItem().activityInfo);
        if (index < 0) {
            index = Math.max(0, Math.min(removedIndex, activityInfos.size() - 1));
        }
        playlist = activityPlaylistFactory.buildPlaylist(activityInfos, index);
        activityPlayerController.setPlaylist(playlist);
        showActivityInfo(this, playlist.getCurrentItem().activityInfo);
    }

    private int indexOf(ExerciseWrapper activityInfo) {
        for (int i = 0; i < activityInfos.size(); i++) {
            if (activityInfos.get(i) == activityInfo) {
                return i;
            }
        }
        return -1;
    }

    public void onDestroy() {
        subscriptions.clear();
        activityPlayerController.cleanUp();
    }
}
