/*
 * Reacts to a pair of playlist items, current first and next second, by loading fresh activity
 * info for the next item through the presenter's model. The load is subscribed with a
 * PlaylistNotificationAction that carries the same pair, so the result is applied to the next item
 * and announced. Load errors go to OnErrorLogException, and the subscription is added to the
 * presenter's subscription collection.
 */
package app.activity.rest.update;

import android.util.Pair;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import workout.exercise.ExerciseWrapper;
import app.activity.player.ActivityPlaylistItem;
import app.client.fitness.feature.workout.activity.player.screen.rest.load.ActivityPlayerModel;

import kotlin.jvm.internal.Intrinsics;

import rx.Subscription;
import rx.functions.Action1;

public final class ActivityLoadAction<T> implements Action1 {

    public final ElraLorTable presenter;

    @Override
    public void call(Object obj) {
        Pair<ActivityPlaylistItem, ActivityPlaylistItem> incrementedItem = (Pair) obj;
        PlaylistNotificationAction playlistNotificationAction = new PlaylistNotificationAction(this, incrementedItem);
        ExerciseWrapper exerciseWrapper = ((ActivityPlaylistItem) incrementedItem.second)
                .activityInfo;
        // Only the second item's exercise supplies the ids for the load; the first item is not
        // read here and is used later by PlaylistNotificationAction.
        Long activityLocalId = exerciseWrapper.exercise.timestamp;
        long activityDefinitionRemoteId = exerciseWrapper.details.localId;
        ActivityPlayerModel model = presenter.getModel();
        Intrinsics.checkExpressionValueIsNotNull(activityLocalId, "activityLocalId");
        h2.i loadActivityInfo = model
                .loadActivityInfo(activityLocalId.longValue(), activityDefinitionRemoteId);
        Intrinsics.checkExpressionValueIsNotNull(loadActivityInfo, "model\n                  \u2026tivityDefinitionRemoteId)");
        Subscription subscription = loadActivityInfo.subscribe(playlistNotificationAction, new velrato.android.common.structure.data.rx.OnErrorLogException());
        ElraLorTable.getSubscriptions(presenter).add(subscription);
    }

    public ActivityLoadAction(ElraLorTable presenter) {
        this.presenter = presenter;
    }

}
