/*
 * Drives playback of an ActivityPlaylist by picking one of three players for the current item
 * (strength reps, strength timed sets or cardio) and wiring that player's finish callback back
 * into the controller. setPlaylist is the entry point. It drops earlier subscriptions, stops the
 * running player, stores the playlist, activates its current item and subscribes to the data and
 * view buses. When a player reports its item finished, handleEndOfPlaylistItem releases audio, may
 * update calories, advances the shared playlist position and tells playerBus whether playback
 * moved on or reached the end. Every collaborator is a public field that must be assigned before
 * use, because reading one that is still null throws UninitializedPropertyAccessException.
 */
package app.activity.player;

import android.util.Pair;
import app.activity.cardio.presenter.ActivityDataPresenter;
import app.activity.exerciselog.ExerciseLogEntry;
import app.data.rx.ErrorLoggingSubscriber;
import app.fitness.units.Timestamp;
import app.player.settings.ActivityAudioPlayer;
import app.workout.model.RxLoader;
import app.workout.setunit.SetType;
import activity.player.strength.ActivityPlayerBus;
import activity.video.presenter.ActivityPlayerViewBus;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import workout.exercise.CalorieUpdateUseCase;
import workout.exercise.ExerciseWrapper;

public final class ActivityPlayerController {
    /**
     * Shared with handleEndOfPlaylistItem, which reads the current item and advances position in
     * place on this same object.
     */
    public ActivityPlaylist playlist;
    /**
     * Null until switchActivePlaylistItem first finds a matching player type; if a later item
     * matches none, the earlier player is kept.
     */
    public ActivityPlayer activeActivityPlayer;
    public StrengthRepSetPlayer strengthRepSetActivityPlayer;
    public StrengthTimeSetPlayer strengthTimeSetActivityPlayer;
    public CardioPlayer cardioActivityPlayer;
    public ActivityAudioPlayer audioPlayer;
    public CalorieUpdateUseCase activityInfoDataMapper;
    public ActivityDataPresenter cardioDataBus;
    public ActivityPlayerBus strengthDataBus;
    public ActivityPlayerViewBus playerViewBus;
    public ViewEventBus playerBus;
    /**
     * Holds every bus subscription so setPlaylist and cleanUp can drop them with clear(), which in
     * RxJava 1 unsubscribes them but leaves the container usable for the next subscribeToEvents.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Strength items pick a player by set type (REPS or SECONDS) and timed items get the cardio
     * player. The outgoing player gets resume() before the switch. If no branch matches,
     * activeActivityPlayer keeps its previous value, and that player still gets a fresh callback.
     */
    public final void switchActivePlaylistItem(ActivityPlaylistItem playlistItem) {
        ActivityPlayer currentPlayer = activeActivityPlayer;
        if (currentPlayer != null) {
            currentPlayer.resume();
        }
        ExerciseWrapper exercise = playlistItem.activityInfo;
        if (exercise.isStrength()) {
            ExerciseLogEntry exerciseLog = exercise.exercise;
            Intrinsics.checkExpressionValueIsNotNull(exerciseLog, "activityInfo.activity");
            SetType setType = exerciseLog.unit;
            Intrinsics.checkExpressionValueIsNotNull(setType, "activityInfo.activity.setType");
            // A strength set type other than REPS or SECONDS leaves the active player unchanged.
            if (setType == SetType.REPS) {
                StrengthRepSetPlayer repPlayer = strengthRepSetActivityPlayer;
                if (repPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("strengthRepSetActivityPlayer");
                    throw null;
                }
                activeActivityPlayer = repPlayer;
            } else if (setType == SetType.SECONDS) {
                StrengthTimeSetPlayer timePlayer = strengthTimeSetActivityPlayer;
                if (timePlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("strengthTimeSetActivityPlayer");
                    throw null;
                }
                activeActivityPlayer = timePlayer;
            }
        } else if (exercise.isTimed()) {
            CardioPlayer cardioPlayer = cardioActivityPlayer;
            if (cardioPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cardioActivityPlayer");
                throw null;
            }
            activeActivityPlayer = cardioPlayer;
        }
        ActivityPlayer player = activeActivityPlayer;
        if (player != null) {
            // A new callback is installed on each switch, so whichever player is active routes its
            // finish to handleEndOfPlaylistItem for this controller.
            player.setCallback(new ActivityPlayer.Callback() {
                public void onActivityPlaylistItemFinished() {
                    handleEndOfPlaylistItem(ActivityPlayerController.this);
                }
            });
        }
    }

    /**
     * Each call adds five new subscriptions to the shared container; setPlaylist clears the
     * container first so earlier ones do not remain alongside them.
     */
    public final void subscribeToEvents() {
        CompositeSubscription subscriptions1 = subscriptions;
        ActivityDataPresenter cardioBus = this.cardioDataBus;
        if (cardioBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cardioDataBus");
            throw null;
        }
        subscriptions1.add(cardioBus.subscribeToVoid(new PausePresenterAction<>(this)));
        CompositeSubscription subscriptions2 = subscriptions;
        ActivityPlayerBus strengthBus = this.strengthDataBus;
        if (strengthBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("strengthDataBus");
            throw null;
        }
        subscriptions2.add(strengthBus.subscribeStrength(new PausePresenterAction<>(this)));
        CompositeSubscription subscriptions3 = subscriptions;
        ActivityPlayerViewBus viewBus = this.playerViewBus;
        if (viewBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerViewBus");
            throw null;
        }
        subscriptions3.add(viewBus.subscribeToStartedPlaying(new ActivityPlayerUpdater(this)));
        CompositeSubscription subscriptions4 = subscriptions;
        ActivityPlayerViewBus viewBus2 = this.playerViewBus;
        if (viewBus2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerViewBus");
            throw null;
        }
        subscriptions4.add(viewBus2.subscribeToPausedPlaying(new PausePresenterAction(this)));
        CompositeSubscription subscriptions5 = subscriptions;
        // The skip event is subscribed through the RxLoader method with the static
        // sSkipPlaylistItemObservable, and the null check guards the same playerViewBus field.
        RxLoader rxLoader = this.playerViewBus;
        if (rxLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerViewBus");
            throw null;
        }
        PresenterAction skipAction = new PresenterAction<>(this);
        Subscription skipSubscription = rxLoader.subscribeInBackground(ActivityPlayerViewBus.sSkipPlaylistItemObservable, skipAction);
        Intrinsics.checkExpressionValueIsNotNull(skipSubscription, "subscribe(sSkipPlaylistItemObservable, action)");
        subscriptions5.add(skipSubscription);
    }

    /**
     * Static so the anonymous callback can pass its controller in. Order matters: audio is
     * released and calories are settled for the item that just ended before the position moves,
     * because both read getCurrentItem().
     */
    public static final void handleEndOfPlaylistItem(ActivityPlayerController controller) {
        ActivityAudioPlayer audio = controller.audioPlayer;
        if (audio == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioPlayer");
            throw null;
        }
        audio.release();
        ActivityPlaylist playlist = controller.playlist;
        if (playlist == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playlist");
            throw null;
        }
        ExerciseLogEntry exerciseLog = playlist.getCurrentItem().activityInfo.exercise;
        boolean active = exerciseLog.active;
        int advanced = 0;
        int markDone;
        if (!active) {
            // Only activities planned for today or an earlier day are marked as done.
            Timestamp startDate = exerciseLog.startDate;
            // Example: a startDate of yesterday passes through isAfter(endOfDay()), a future date
            // fails both tests and skips the calorie update, and a null date never marks the item
            // done.
            if ((startDate != null && (startDate.isToday() || Timestamp.now().isAfter(startDate.endOfDay())) ? 1 : 0) != 0) {
                markDone = 1;
            } else {
                markDone = 0;
            }
        } else {
            markDone = 0;
        }
        if (markDone != 0) {
            ActivityPlaylist playlist1 = controller.playlist;
            if (playlist1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playlist");
                throw null;
            }
            ExerciseWrapper exercise = playlist1.getCurrentItem().activityInfo;
            CalorieUpdateUseCase dataMapper = controller.activityInfoDataMapper;
            if (dataMapper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityInfoDataMapper");
                throw null;
            }
            // The returned stream is subscribed with an ErrorLoggingSubscriber and its result is
            // not used here, so the method goes straight on to advancing.
            dataMapper.updateCalories(exercise).a(new ErrorLoggingSubscriber());
        }
        ActivityPlaylist playlist1 = controller.playlist;
        if (playlist1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playlist");
            throw null;
        }
        // Captured before advancing so the emitted pair holds both the finished item and the new
        // one.
        ActivityPlaylistItem previousItem = playlist1.getCurrentItem();
        ActivityPlaylist playlist2 = controller.playlist;
        if (playlist2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playlist");
            throw null;
        }
        // Advances only when an item remains. With 3 items, position 1 becomes 2, but position 2
        // stays put and the end signal is sent instead.
        if (playlist2.position < playlist2.items.size() - 1) {
            playlist2.position++;
            advanced = 1;
        }
        if (advanced != 0) {
            ActivityPlaylist playlist3 = controller.playlist;
            if (playlist3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playlist");
                throw null;
            }
            ActivityPlaylistItem currentItem = playlist3.getCurrentItem();
            // The position is already advanced, so the player for the new item is chosen before
            // listeners hear of the change.
            controller.switchActivePlaylistItem(currentItem);
            Pair pair = new Pair<>(previousItem, currentItem);
            ViewEventBus playerBus = controller.playerBus;
            if (playerBus == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerBus");
                throw null;
            }
            playerBus.emitPair(pair);
        } else {
            ViewEventBus playerBus = controller.playerBus;
            if (playerBus == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerBus");
                throw null;
            }
            // Reached on the last item; the position stays on it.
            playerBus.emitSignal();
        }
    }

    /**
     * Drops all bus subscriptions and stops the active player while keeping the playlist and
     * player fields, so a later setPlaylist can start again.
     */
    public final void cleanUp() {
        subscriptions.clear();
        ActivityPlayer currentPlayer = activeActivityPlayer;
        if (currentPlayer != null) {
            currentPlayer.stop();
        }
    }

    /**
     * The playlist's stored position is used as is (it need not be 0), and getCurrentItem()
     * indexes the list directly, so the position must be valid.
     */
    public final void setPlaylist(ActivityPlaylist playlist) {
        if (playlist == null) {
            Intrinsics.checkNotNullParameter(null, "playlist");
            throw null;
        }
        subscriptions.clear();
        ActivityPlayer currentPlayer = activeActivityPlayer;
        if (currentPlayer != null) {
            currentPlayer.stop();
        }
        this.playlist = playlist;
        ActivityPlaylist playlist1 = this.playlist;
        if (playlist1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playlist");
            throw null;
        }
        switchActivePlaylistItem(playlist1.getCurrentItem());
        subscribeToEvents();
    }
}
