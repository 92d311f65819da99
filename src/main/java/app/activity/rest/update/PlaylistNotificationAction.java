/*
 * Runs when the next playlist item's activity info has loaded. It stores the fresh info on the
 * next item and tells the presenter both that the info was updated and that the next activity
 * loaded. For a rep-set item it also sends the set index on the player bus. Last, it shows the
 * upcoming-activity notice with the current item's rest duration. The presenter's
 * activityPlayerBus, playerRestPeriodInteractor and resourceRetriever must be set beforehand; a
 * missing one throws UninitializedPropertyAccessException.
 */
package app.activity.rest.update;

import android.text.format.DateUtils;
import android.util.Pair;

import workout.exercise.ExerciseWrapper;
import app.units.Duration;
import app.client.common.core.presentation.resource.ResourceRetriever;
import app.resources.ResourceRetrieverImpl;
import app.activity.player.ActivityPlaylistItem;
import app.activity.player.CardioPlaylistItem;
import app.activity.player.RepSetPlaylistItem;
import app.activity.player.ViewEventBus;
import app.activity.rest.load.RestDurationResolver;
import app.client.resources.workout.R;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

public final class PlaylistNotificationAction<T> implements Action1 {

    public final ActivityLoadAction parent;
    /**
     * Holds the current item first and the next item second, as built by ActivityLoadAction.
     */
    public final Pair itemPair;

    @Override
    public void call(Object obj) {
        ExerciseWrapper exerciseWrapper = (ExerciseWrapper) obj;
        Pair pair = itemPair;
        ActivityPlaylistItem activityPlaylistItem = (ActivityPlaylistItem) pair.first;
        ActivityPlaylistItem activityPlaylistItem2 = (ActivityPlaylistItem) pair.second;
        Intrinsics.checkExpressionValueIsNotNull(exerciseWrapper, "activityInfo");
        // Replacing the next item's info first means every later read of its activityInfo here
        // sees the loaded data.
        activityPlaylistItem2.activityInfo = exerciseWrapper;

        ElraLorTable elraLorTable = parent.presenter;
        ElraLorTable.onActivityInfoUpdated(elraLorTable, exerciseWrapper);
        ElraLorTable.onNextActivityLoaded(elraLorTable, exerciseWrapper);
        if (activityPlaylistItem2 instanceof RepSetPlaylistItem) {
            ViewEventBus bus = parent.presenter.activityPlayerBus;
            if (bus != null) {
                // The bus receives the next item's set index before any notice is built.
                bus.emitCount(((RepSetPlaylistItem) activityPlaylistItem2).setIndex);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activityPlayerBus");
                throw null;
            }
        }
        ElraLorTable elraLorTable2 = parent.presenter;
        Intrinsics.checkExpressionValueIsNotNull(activityPlaylistItem, "currentPlaylistItem");
        Intrinsics.checkExpressionValueIsNotNull(activityPlaylistItem2, "nextPlaylistItem");
        RestDurationResolver restDurationResolver = elraLorTable2.playerRestPeriodInteractor;
        if (restDurationResolver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerRestPeriodInteractor");
            throw null;
        }
        // The rest length comes from the item just finished, not the upcoming one.
        int resolveRestDuration = restDurationResolver.resolveRestDuration(activityPlaylistItem);
        if (activityPlaylistItem2 instanceof RepSetPlaylistItem) {
            RepSetPlaylistItem repSetPlaylistItem = (RepSetPlaylistItem) activityPlaylistItem2;
            int setCount = repSetPlaylistItem.setIndex;
            // A rep-set item past its first set, meaning setIndex above 0, gets a next-set title
            // from the ordinals array at that index, plus the set description, and returns early.
            // For example, setIndex 2 reads ordinals[2]; the array needs more than setIndex
            // entries or the lookup throws ArrayIndexOutOfBoundsException.
            if (setCount > 0) {
                ExerciseWrapper exerciseWrapper2 = repSetPlaylistItem.activityInfo;
                ResourceRetriever resourceRetriever = elraLorTable2.resourceRetriever;
                if (resourceRetriever == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
                    throw null;
                }
                String[] ordinals = ((ResourceRetrieverImpl) resourceRetriever).getResources().getStringArray(R.array.ordinals);
                Intrinsics.checkExpressionValueIsNotNull(ordinals, "resourceRetriever.resour\u2026ngArray(R.array.ordinals)");
                String str2 = ordinals[setCount];
                ResourceRetriever resourceRetriever2 = elraLorTable2.resourceRetriever;
                if (resourceRetriever2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
                    throw null;
                }
                String title = ((ResourceRetrieverImpl) resourceRetriever2).getString(R.string.next_exercise_next_set, str2);
                String str = elraLorTable2.getSetDescription(exerciseWrapper2, setCount);
                Intrinsics.checkExpressionValueIsNotNull(title, "title");
                elraLorTable2.showNextActivity(exerciseWrapper2, resolveRestDuration, title, str);
                return;
            }
        }
        // Reached by rep-set items at set 0 or below, by cardio items and by any other type. All
        // of them share the workout_pause_upcoming title and differ only in the subtitle.
        ResourceRetriever resourceRetriever3 = elraLorTable2.resourceRetriever;
        if (resourceRetriever3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            throw null;
        }
        String str = ((ResourceRetrieverImpl) resourceRetriever3).getString(R.string.workout_pause_upcoming);
        ExerciseWrapper exerciseWrapper3 = activityPlaylistItem2.activityInfo;
        String str2 = exerciseWrapper3.details.name;
        // A rep-set subtitle appends the set description to the activity name. A cardio subtitle
        // appends the exercise duration, where formatElapsedTime(95) gives "01:35" and 3725 gives
        // "1:02:05". Other items keep the name alone.
        if (activityPlaylistItem2 instanceof RepSetPlaylistItem) {
            RepSetPlaylistItem repSetPlaylistItem = (RepSetPlaylistItem) activityPlaylistItem2;
            str2 = new StringBuilder().append(str2).append(" ")
                    .append(elraLorTable2.getSetDescription(exerciseWrapper3, repSetPlaylistItem.setIndex)).toString();
        } else if (activityPlaylistItem2 instanceof CardioPlaylistItem) {
            Duration duration = exerciseWrapper3.exercise.duration;
            Intrinsics.checkExpressionValueIsNotNull(duration, "nextActivity.duration");
            int seconds = duration.totalSeconds();
            str2 = new StringBuilder().append(str2).append(" ")
                    .append(DateUtils.formatElapsedTime(seconds)).toString();
        }
        Intrinsics.checkExpressionValueIsNotNull(str, "title");
        Intrinsics.checkExpressionValueIsNotNull(str2, "subtitle");
        elraLorTable2.showNextActivity(exerciseWrapper3, resolveRestDuration, str, str2);
    }

    public PlaylistNotificationAction(ActivityLoadAction activityLoadAction, Pair pair) {
        this.parent = activityLoadAction;
        this.itemPair = pair;
    }

}
