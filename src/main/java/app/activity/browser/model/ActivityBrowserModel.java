/*
 * Keeps the browser's filter state (search query, muscle group, equipment key, cardio-only flag)
 * and uses it to fetch pages of activity definitions on a background thread. It also turns picked
 * items into their activityDefinitionId list, builds exercise entries for them through the
 * WorkoutSetProvider, and stores them with pushActivities on the ActivityRepository. Each
 * dependency is a public field that must be set before the method that reads it runs. A missing
 * one throws UninitializedPropertyAccessException naming the field.
 */
package app.activity.browser.model;

import androidx.annotation.IntRange;
import androidx.core.util.Pair;

import app.activity.exerciselog.ExerciseLogEntry;
import app.core.common.structure.domain.model.activity.provider.ExerciseSetsLoader;
import app.core.common.structure.domain.model.activity.provider.WorkoutSetProvider;
import app.activity.sync.ActivityRepository;
import app.activitydefinition.ActivityDefinition;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.fitness.units.Timestamp;
import app.model.user.BodyWeight;
import app.profile.store.UserProfile;
import app.ui.dialog.setting.CollectionUtils;
import app.workout.model.DataUtils;
import workout.exercise.ExerciseWrapper;

import rx.Single;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityBrowserModel {

    /**
     * Only insertActivitiesForBribeRio reads this, for the current body weight.
     */
    public UserProfile userDetails;
    public WorkoutSetProvider activityFactory;
    public ActivityRepository activityDataMapper;

    public ActivityDefinitionRepository repository;

    public String muscleGroupFilter;
    /**
     * Sent to the repository as a one-element set, so one equipment key is filtered at a time.
     */
    public String equipmentKeyToFilter = "all_equipment";

    public boolean restrictToTypeCardio;

    /**
     * Stays null until setSearchQuery is called, and is passed to the query as it is.
     */
    public String currentSearchQuery;

    /**
     * Called inside the Rx callbacks, so a missing mapper shows up when the chain runs, not when
     * the insert method is called.
     */
    public final ActivityRepository getActivityDataMapper() {
        ActivityRepository activityRepository = this.activityDataMapper;
        if (activityRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityDataMapper");
            throw null;
        }
        return activityRepository;
    }

    /**
     * Reads the filter fields when called, so changes made later only apply to the next page
     * request; pages start at 1.
     */
    public final Single<List<ActivityDefinitionItem>> getItemsForPage(@IntRange(from = 1L) int page) {
        ActivityDefinitionRepository activityDefinitionRepository = this.repository;
        if (activityDefinitionRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        Single<List<ActivityDefinitionItem>> queryActivityDefinitions = activityDefinitionRepository.queryActivityDefinitions(currentSearchQuery, muscleGroupFilter, kotlin.collections.SetsKt.setOf(equipmentKeyToFilter), restrictToTypeCardio, page);
        return ViewUtils.runOnBackground(queryActivityDefinitions);
    }

    public final void setSearchQuery(String searchQuery) {
        this.currentSearchQuery = searchQuery;
    }

    /**
     * Counts the rows already stored for this plan and day first. That count, the ids, and both
     * keys go to ExerciseSetsLoader, ActivityExtractor unwraps the entries, and the Single emits
     * whatever pushActivities emits, typed here as Integer.
     */
    public final Single<Integer> insertActivitiesForWorkout(List<? extends ActivityDefinitionItem> items, long elraLorLocalId, int elraLorDayId) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        // Sized from items, since items is a List; the 10 is only used for non-collection
        // iterables.
        ArrayList activityDefinitionIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
        for (ActivityDefinitionItem activityDefinitionItem : items) {
            activityDefinitionIds.add(activityDefinitionItem.activityDefinitionId);
        }
        WorkoutSetProvider workoutSetProvider = this.activityFactory;
        if (workoutSetProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityFactory");
            throw null;
        }
        // Order matters: the count must finish before the sets are built, and the entries are only
        // pushed once extraction has run.
        Single<Integer> single = workoutSetProvider.setRepository.countByPlanAndDay(elraLorLocalId, elraLorDayId).flatMap(new ExerciseSetsLoader(workoutSetProvider, activityDefinitionIds, elraLorLocalId, elraLorDayId)).map(ActivityExtractor.INSTANCE).flatMap(new Func1() {
            @Override
            public Object call(Object o) {
                List list = (List) o;
                return ActivityBrowserModel.this.getActivityDataMapper().pushActivities(list);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "activityFactory.createNe…yDataMapper.insert(it) })");
        return ViewUtils.runOnBackground(single);
    }

    /**
     * Builds one load-and-store chain per body weight, runs them in parallel, and joins the stored
     * entries into one list. For example, two weights whose loads give 3 entries each yield 6
     * entries.
     */
    public final Single<List<ExerciseLogEntry>> insertActivitiesForDay(List<BodyWeight> userWeights, List<? extends ActivityDefinitionItem> items, Timestamp day) {
        Intrinsics.checkParameterIsNotNull(userWeights, "userWeights");
        Intrinsics.checkParameterIsNotNull(items, "items");
        Intrinsics.checkParameterIsNotNull(day, "day");
        ArrayList activityDefinitionIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
        for (ActivityDefinitionItem activityDefinitionItem : items) {
            activityDefinitionIds.add(activityDefinitionItem.activityDefinitionId);
        }
        ArrayList singles = new ArrayList(CollectionUtils.collectionSizeOrDefault(userWeights, 10));
        for (BodyWeight bodyWeight : userWeights) {
            // Checked inside the loop, so with an empty userWeights list the field is never read
            // here.
            WorkoutSetProvider workoutSetProvider = this.activityFactory;
            if (workoutSetProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityFactory");
                throw null;
            }
            Single single = workoutSetProvider.loadExercises(bodyWeight, activityDefinitionIds, day).flatMap(new Func1() {
                @Override
                public Object call(Object o) {
                    Iterable iterable = (List) o;
                    Intrinsics.checkExpressionValueIsNotNull(iterable, "it");
                    ArrayList activities = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    for (ExerciseWrapper exerciseWrapper : (Iterable<ExerciseWrapper>) iterable) {
                        ActivityDefinition activityDefinition = exerciseWrapper.details;
                        Intrinsics.checkExpressionValueIsNotNull(activityDefinition, "activityInfo.activityDefinition");
                        // Only logs each definition name; the entry added next is the wrapper's
                        // exercise.
                        DataUtils.logDebug(activityDefinition.name);
                        activities.add(exerciseWrapper.exercise);
                    }
                    // ListWrapper swaps the push result for the entries themselves, so each
                    // parallel branch emits its list of stored entries.
                    return ActivityBrowserModel.this.getActivityDataMapper().pushActivities(activities).map(new ListWrapper(activities));
                }
            });
            singles.add(single);
        }
        // The parallel results come back as a list of lists, which ActivityFlattener joins into
        // one.
        Single single = ViewUtils.runParallelOnBackground(singles).map(ActivityFlattener.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(single, "singles.runParallelOnBac…   list\n                }");
        return single;
    }

    /**
     * Loads entries at the user's current weight and stamps each one with start time first and end
     * time second from the pair, plus the given index in sets. Unlike the other insert methods,
     * the chain is returned as built, without a background wrapper.
     */
    public final Single<List<ExerciseLogEntry>> insertActivitiesForBribeRio(List<? extends ActivityDefinitionItem> items, final Pair<Long, Long> bribeRioIds, Timestamp timestamp, final Integer planDayIndex) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        Intrinsics.checkParameterIsNotNull(bribeRioIds, "bribeRioIds");
        Intrinsics.checkParameterIsNotNull(timestamp, "timestamp");
        ArrayList activityDefinitionIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
        for (ActivityDefinitionItem activityDefinitionItem : items) {
            activityDefinitionIds.add(activityDefinitionItem.activityDefinitionId);
        }
        WorkoutSetProvider workoutSetProvider = this.activityFactory;
        if (workoutSetProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityFactory");
            throw null;
        }
        UserProfile userProfile = this.userDetails;
        if (userProfile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            throw null;
        }
        Single single = workoutSetProvider.loadExercises(userProfile.getCurrentWeight(), activityDefinitionIds, timestamp).flatMap(new Func1() {
            @Override
            public Object call(Object o) {
                Iterable iterable = (List) o;
                Intrinsics.checkExpressionValueIsNotNull(iterable, "activities");
                ArrayList activities = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (ExerciseWrapper exerciseWrapper : (Iterable<ExerciseWrapper>) iterable) {
                    Intrinsics.checkExpressionValueIsNotNull(exerciseWrapper, "activityInfo");
                    ExerciseLogEntry exerciseLogEntry = exerciseWrapper.exercise;
                    Intrinsics.checkExpressionValueIsNotNull(exerciseLogEntry, "it");
                    // The entries are changed before pushActivities, so the stored and the
                    // returned entries carry the same times.
                    exerciseLogEntry.setStartTime(bribeRioIds.first);
                    exerciseLogEntry.setEndTime(bribeRioIds.second);
                    // planDayIndex is not null-checked, so a null is stored as it is.
                    exerciseLogEntry.sets = planDayIndex;
                    activities.add(exerciseLogEntry);
                }
                return ActivityBrowserModel.this.getActivityDataMapper().pushActivities(activities).map(new ListWrapper(activities));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "activityFactory.createNe…ist }\n\n                })");
        return single;
    }
}
