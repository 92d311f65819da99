/*
 * Loads the exercises behind a list of player items and writes an edited exercise back.
 * findActivities asks the ExerciseLoader for one Single per item, zips them into a single list,
 * logs the elapsed query time to Crashlytics and passes the result through
 * ViewUtils.applySchedulers. saveActivityInfo turns the exercise into content values and hands
 * them to ActivityRepository.updateActivity. Both repositories are public fields that must be set
 * before the matching method runs, or it throws an uninitialized-property exception naming the
 * field.
 */
package app.player.model;

import com.crashlytics.android.Crashlytics;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import rx.Single;
import rx.functions.FuncN;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import workout.exercise.ExerciseLoader;
import workout.exercise.ExerciseWrapper;

import app.activity.sync.ActivityRepository;

public final class ActivityPlayerRetrieveInteractor {
    public ExerciseLoader activityInfoRepository;
    public ActivityRepository activityDataMapper;

    public long timeSpent;

    public final h2.i<List<ExerciseWrapper>> findActivities(List<ActivityPlayerItem> playerItems) {
        if (playerItems == null) {
            Intrinsics.checkNotNullParameter(null, "playerItems");
            throw null;
        }
        // Kept in a field rather than a local because the zip function reads it later, once every
        // load has emitted.
        timeSpent = System.currentTimeMillis();
        ArrayList<Single<ExerciseWrapper>> singles = new ArrayList<Single<ExerciseWrapper>>();
        for (ActivityPlayerItem item : playerItems) {
            ExerciseLoader activityInfoRepository = this.activityInfoRepository;
            if (activityInfoRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityInfoRepository");
                throw null;
            }
            singles.add(activityInfoRepository.loadExercise(item.activityInfoId, item.activityId));
        }
        // An empty item list skips the zip and yields an empty list at once, which
        // ActivityInfosLoadedSubscriber answers by closing the player.
        Single<List<ExerciseWrapper>> zipped = singles.isEmpty()
                ? Single.just((List<ExerciseWrapper>) new ArrayList<ExerciseWrapper>())
                : Single.zip(singles,
                new FuncN() {
                    @Override
                    public final Object call(Object... args) {
                        Crashlytics.log("Query time : " + (System.currentTimeMillis() - timeSpent) + "ms");
                        Intrinsics.checkExpressionValueIsNotNull(args, "args");
                        // keep only the results that are activity infos
                        Iterable iterable = ArraysKt.asIterable(args);
                        final Collection destination = new ArrayList();
                        for (Object element : iterable) {
                            // Because non-matching entries are dropped, the list can hold fewer
                            // entries than playerItems; the kept ones stay in the order of
                            // singles.
                            if (element instanceof ExerciseWrapper) {
                                destination.add(element);
                            }
                        }
                        return CollectionsKt.toMutableList(destination);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(singles, zipFunction)");
        return ViewUtils.applySchedulers(zipped);
    }

    /**
     * Requires activityDataMapper to be set; the Integer emitted by updateActivity is the value
     * ActivityUpdatedSubscriber and ActivityRemovedSubscriber accept.
     */
    public final Single<Integer> saveActivityInfo(ExerciseWrapper activityInfo) {
        if (activityInfo == null) {
            Intrinsics.checkNotNullParameter(null, "activityInfo");
            throw null;
        }
        ActivityRepository activityDataMapper = this.activityDataMapper;
        if (activityDataMapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityDataMapper");
            throw null;
        }
        // The content values come from the repository's own store, built from the same exercise
        // that is being updated.
        Single<Integer> updated = activityDataMapper.updateActivity(activityInfo.exercise, activityDataMapper.store.toContentValues(activityInfo.exercise));
        Intrinsics.checkExpressionValueIsNotNull(updated, "activityDataMapper.updat…Id(activityInfo.activity)");
        return ViewUtils.applySchedulers(updated);
    }
}
