/*
 * Creates and loads ExerciseLogEntry sets for workout forms, wrapped with their ActivityDefinition
 * as ExerciseWrapper. The loading methods pair an exercise definition with its latest logged set
 * from setRepository and an Integer count or position. They pass these to a builder inner class.
 * SetWithRestBuilder adds date-range and calorie data, and SetBuilder adds a start time and index.
 * Both builders take each field from the previous set when one exists, otherwise from definition
 * defaults, through the resolve methods that their static get wrappers call. The public dependency
 * fields must be set before the methods that use them.
 */
package app.core.common.structure.domain.model.activity.provider;

import androidx.annotation.NonNull;

import velrato.android.common.structure.domain.model.activitydefinition.Type;

import app.db.query.SqlQueryBuilder;
import app.fitness.units.DistanceUnit;
import app.fitness.units.DistanceValue;
import app.fitness.units.SpeedUnit;
import app.fitness.units.SpeedValue;
import app.fitness.units.Timestamp;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.profile.store.UserProfile;
import app.db.activitydefinition.ActivityDefQuery;
import app.activity.sync.ActInstDao;
import app.activity.sync.ActivityInstanceTable;
import app.activity.exerciselog.ExerciseLogEntry;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;
import app.activitydefinition.ActivityDefinition;
import workout.exercise.CalorieCalculator;
import workout.exercise.ExerciseWrapper;
import app.model.user.BodyWeight;
import app.units.Duration;

import h2.s.e.l;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.functions.Func1;
import rx.functions.Func3;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

import app.util.CommonUtils;

/**
 * Provide one or more Workout Sets to use in the forms
 */
public class WorkoutSetProvider {

    //-- Dependencies
    public ActivityDefQuery exerciseRepository;
    public ActInstDao setRepository;
    /**
     * Unit of the zero SpeedValue that resolveMargin returns.
     */
    public SpeedUnit defaultSetting;
    /**
     * Unit of the zero DistanceValue that resolveWeightInfo returns.
     */
    public DistanceUnit defaultWeight;
    /**
     * Unit of the zero WeightValue given to every default set entry in resolveSets.
     */
    public WeightUnit defaultBounds;
    public UserProfile sessionConfig;
    /**
     * Supplies calorie and workload figures. Through its profile, it also supplies the current
     * weight createSet uses for the first set.
     */
    public CalorieCalculator setFactory;

    /**
     * Create a new set with default values picked from the given exercise details
     * and a position in a log
     */
    public ExerciseLogEntry createSet(Long id, Duration duration, Integer minimumCount,
                                      SpeedValue source,
                                      DistanceValue sourceInfo, Integer cacheRest,
                                      List<SetValue> setEntries, SetType unit,
                                      ActivityDefinition def) {

        // The new entry carries the active user's id, a fresh UUID and the current time twice. The
        // other slots hold the arguments or fixed constants.
        ExerciseLogEntry set = new ExerciseLogEntry(
                null,
                null,
                id,
                sessionConfig.getActiveUserId(),
                30,
                0,
                duration,
                true,
                minimumCount,
                source,
                sourceInfo,
                null,
                null,
                null,
                null,
                null,
                cacheRest,
                Timestamp.now(),
                Timestamp.now(),
                setEntries,
                unit,
                null,
                null,
                null,
                null,
                false,
                UUID.randomUUID().toString(),
                true,
                false
        );

        ExerciseWrapper logicExercise = new ExerciseWrapper(set, def);
        // Only for the first position (minimumCount 0) are calories computed at the profile's
        // current weight and passed to removeSet.
        final boolean firstSet = minimumCount.intValue() == 0;
        if (firstSet) {
            logicExercise.removeSet(setFactory.caloriesBurnedAtWeight(logicExercise, setFactory.profile.getCurrentWeight()));
        }
        // A zero duration is replaced by setFactory.workload for the wrapper, read as seconds, and
        // refreshState is then called on the entry. A workload of 90 gives a 90-second duration.
        if (duration.totalSeconds() == 0) {
            Duration duration1 = new Duration(setFactory.workload(logicExercise), TimeUnit.SECONDS);
            ExerciseLogEntry exercise = logicExercise.exercise;
            exercise.setDuration(duration1);
            exercise.refreshState();
        }
        return logicExercise.exercise;
    }

    /**
     * Observe an Exercise provided with a Set and History
     */
    public h2.i<ExerciseWrapper> loadSetWithHistory(final long id, final Timestamp dateRange) {

        // The bodyweight's id keys both the latest-set lookup and the count within dateRange. The
        // three sources match, in order, the definition, set and Integer that
        // SetWithRestBuilder.call takes.
        final BodyWeight bodyweight = sessionConfig.getCurrentWeight();
        final long bodyId = bodyweight.id;

        return h2.i.a(
                exerciseRepository.getActivityDefById(id),
                setRepository.findLatestByActivityDef(bodyId, id),
                setRepository.countInInterval(bodyId, dateRange),
                new SetWithRestBuilder(bodyweight, dateRange)
        );
    }

    /**
     * Observe an updated Exercise with its Set history
     */
    public h2.i<ExerciseWrapper> loadUpdatedSet(BodyWeight bodyWeight, ExerciseWrapper logicExercise) {

        // The wrapper's own definition and set are reused as single-value sources. Only the count
        // within the set's startDate is read from setRepository.
        final long exercise = logicExercise.details.localId;
        final Long bodyId = bodyWeight.id;
        final ActivityDefinition details = logicExercise.details;
        final ExerciseLogEntry set = logicExercise.exercise;

        return h2.i.a(
                new l<>(details),
                new l<>(set),
                setRepository.countInInterval(bodyId, set.startDate),
                new SetWithRestBuilder(bodyWeight, set.startDate)
        );
    }

    /**
     * Load the sets of a plan day from the database
     */
    public h2.i<List<ExerciseLogEntry>> loadSetsForPlan(long planLocalId, int dayId,
                                                       Long elraLorId,
                                                       Timestamp dateRange, BodyWeight planDate) {
        PlanSetSource source = new PlanSetSource(planLocalId, dayId, elraLorId,
                dateRange, planDate);
        long sourcePlanId = source.planLocalId;
        int sourceDayId = source.dayId;
        // Builds a query for _id in actinst, filtered on a non-null timestamp, the plan local id,
        // the day id and deleted equal to 0. The column and table names are written as literals
        // here.
        SqlQueryBuilder query = new SqlQueryBuilder();
        ActivityInstanceTable.COMPANION.selectIdColumn();
        query.selectColumns(new String[]{"_id"});
        ActivityInstanceTable.COMPANION.selectTableName();
        String[] tables = {"actinst"};
        query.keyword("FROM");
        query.appendList(tables);
        ActivityInstanceTable.COMPANION.selectTimestampColumn();
        query.keyword("WHERE");
        query.parts.add("timestamp");
        query.isNotNull();
        ActivityInstanceTable.COMPANION.selectElraLorLocalIdColumn();
        query.keyword("AND");
        query.parts.add("plan_definition_local_id");
        query.equalTo((Object) Long.valueOf(sourcePlanId));
        ActivityInstanceTable.COMPANION.selectDayIdColumn();
        query.keyword("AND");
        query.equalTo("dayid", sourceDayId);
        ActivityInstanceTable.COMPANION.selectDeletedColumn();
        query.keyword("AND");
        query.parts.add("deleted");
        query.equalTo((Object) Integer.valueOf(0));
        // The ids from IdsFromCursor and the count for the plan BodyWeight id in the date range
        // are passed with SetsZipper. The resulting per-set sources go to SetListFlattener, and
        // Schedulers.io() is given to both scheduling calls.
        return h2.i.a(
                CommonUtils.runQuery(query.build()).b(source.new IdsFromCursor()),
                source.database.countInInterval(Long.valueOf(source.planDate.id), source.dateRange),
                source.new SetsZipper()
        ).a(source.new SetListFlattener())
                .b(Schedulers.io()).a(Schedulers.io());
    }

    /**
     * Make a copy a Set instance, but change the date in which it should be stored.
     */
    public ExerciseLogEntry copyWithDate(ExerciseLogEntry clone, long time) {
        // Each entry keeps its value, type and count, but its weight is reset to 0 in the same
        // unit, so 60 kg becomes 0 kg.
        Timestamp now = Timestamp.now();

        List<SetValue> entries = clone.setEntries;
        List<SetValue> newEntries = new ArrayList<>();
        for (SetValue entry : entries) {
            newEntries.add(new SetValue(entry.value, new WeightValue(0, entry.weight.getUnit()), entry.type, entry.count));
        }

        // The copy gets a fresh UUID, the current time and the given time, and takes most other
        // values from clone. Several slots are left null, including the one the builders fill with
        // a user or BodyWeight id.
        return new ExerciseLogEntry(
                null,
                null,
                clone.timestamp,
                null,
                clone.getReps(),
                clone.intensity,
                clone.duration,
                false,
                0,
                clone.source,
                clone.sourceInfo,
                null,
                null,
                time,
                null,
                clone.sets,
                clone.minimumCount,
                null,
                now,
                newEntries,
                clone.unit,
                clone.name,
                clone.notes,
                null,
                null,
                clone.synced,
                UUID.randomUUID().toString(),
                true,
                false
        );
    }

    /**
     * Observe all Exercises and provide with latest Set history and position
     */
    public h2.i<List<ExerciseWrapper>> loadExercises(final BodyWeight bodyWeight,
                                                    final List<Long> exerciseList,
                                                    final Timestamp dateRange) {
        final Long bodyId = bodyWeight.id;

        // The Integer handed to call, here the set count in dateRange for this body id, is the
        // first position. Each listed exercise takes the next value, so a count of 2 with three
        // ids gives positions 2, 3 and 4.
        return setRepository.countInInterval(bodyId, dateRange)
                .a(new Func1<Integer, h2.i<List<ExerciseWrapper>>>() {
                    @Override
                    public h2.i<List<ExerciseWrapper>> call(Integer position) {
                        final List<h2.i<ExerciseWrapper>> observables = new ArrayList<>();
                        for (Long long_id : exerciseList) {
                            observables.add(h2.i.a(
                                    exerciseRepository.getActivityDefById(long_id),
                                    setRepository.findLatestByActivityDef(bodyId, long_id),
                                    new l<>(position++),
                                    new SetWithRestBuilder(bodyWeight, dateRange)
                            ));
                        }

                        final h2.i<List<ExerciseWrapper>> obs;
                        // An empty exerciseList yields an empty list directly. Otherwise
                        // NonNullCollector drops the exercises that produced null.
                        if (observables.isEmpty()) {
                            List<ExerciseWrapper> list = new ArrayList<>();
                            obs = new l<>(list);
                        } else {
                            obs = h2.i.a(observables, new NonNullCollector());
                        }
                        return obs;
                    }
                });
    }

    /**
     * Build a set for an exercise from its latest logged set or the exercise defaults,
     * with the calories burned at the given bodyweight.
     */
    public class SetWithRestBuilder implements Func3<ActivityDefinition, ExerciseLogEntry, Integer, ExerciseWrapper> {
        /**
         * Its id goes into the new entry, and it is the weight at which calories are computed.
         */
        public BodyWeight plan;
        /**
         * Its day start decides the past-day flag, and its noon becomes the set's date.
         */
        public Timestamp list;

        public SetWithRestBuilder(BodyWeight bodyWeight, Timestamp dateRange) {
            this.plan = bodyWeight;
            this.list = dateRange;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public ExerciseWrapper call(ActivityDefinition exercise, ExerciseLogEntry set, Integer minimumCount) {

            // Each value below comes from the latest set when there is one, and otherwise from the
            // definition, through the resolve methods.
            long id = exercise.localId;
            int rest = getRestSeconds(WorkoutSetProvider.this, set, exercise);
            Duration cacheRestValue = getCacheDuration(WorkoutSetProvider.this, set, exercise);
            SpeedValue source = getMargin(WorkoutSetProvider.this, set, exercise);
            DistanceValue sourceInfo = getWeightInfo(WorkoutSetProvider.this, set, exercise);
            Timestamp dayStart = list.startOfDay();
            // older is true only for days before today: yesterday gives true, today or a later day
            // gives false.
            boolean older = dayStart.toCalendar(dayStart).before(dayStart.toCalendar(Timestamp.now().startOfDay()));
            Timestamp startDate = list.noon();
            Timestamp endDate = Timestamp.now();

            List<SetValue> entries = getSets(WorkoutSetProvider.this, set, exercise);

            SetType unit = getUnit(WorkoutSetProvider.this, set, exercise);

            ExerciseLogEntry clone = new ExerciseLogEntry(
                    null,
                    null,
                    id,
                    (int) plan.id,
                    rest,
                    0,
                    cacheRestValue,
                    older,
                    0,
                    source,
                    sourceInfo,
                    null,
                    null,
                    null,
                    null,
                    null,
                    minimumCount,
                    startDate,
                    endDate,
                    entries,
                    unit,
                    null,
                    null,
                    null,
                    null,
                    false,
                    UUID.randomUUID().toString(),
                    true,
                    false
            );

            ExerciseWrapper wrapper = new ExerciseWrapper(clone, exercise);
            // Calories at the plan BodyWeight are computed from the built wrapper and passed to
            // removeSet before the wrapper is returned.
            wrapper.removeSet(setFactory.caloriesBurnedAtWeight(wrapper, plan));
            return wrapper;
        }

    }

    /**
     * Builds a set from the latest set or the definition's defaults. It uses the active user's id,
     * the stored start time and index, and the current time. Unlike SetWithRestBuilder, it
     * computes no calories and zeroes each entry's weight.
     */
    public class SetBuilder implements Func3<ActivityDefinition, ExerciseLogEntry, Integer, ExerciseWrapper> {

        public final long startTime;
        public final int position;

        public SetBuilder(long startTime, int startIndex) {
            this.startTime = startTime;
            this.position = startIndex;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public ExerciseWrapper call(ActivityDefinition exercise, ExerciseLogEntry set, Integer minimumCount) {

            long id = exercise.localId;
            // The id here comes from the active session, not from a BodyWeight as in
            // SetWithRestBuilder.
            int plan = sessionConfig.getActiveUserId();
            int rest = getRestSeconds(WorkoutSetProvider.this, set, exercise);
            Duration rate = getCacheDuration(WorkoutSetProvider.this, set, exercise);
            SpeedValue cacheRestValue = getMargin(WorkoutSetProvider.this, set, exercise);
            DistanceValue source = getWeightInfo(WorkoutSetProvider.this, set, exercise);
            // startTime and the start index are carried unchanged into every set this builder
            // makes.
            long sourceInfo = startTime;
            int lastModifiedTime = position;
            Timestamp startDate = Timestamp.now();
            List<SetValue> list = getSets(WorkoutSetProvider.this, set, exercise);
            // Entries are copied with their weight reset to 0 in the same unit, as in
            // copyWithDate.
            List<SetValue> newEntries = new ArrayList<>();
            for (SetValue entry : list) {
                newEntries.add(new SetValue(entry.value, new WeightValue(0, entry.weight.getUnit()), entry.type, entry.count));
            }

            SetType unit = getUnit(WorkoutSetProvider.this, set, exercise);

            ExerciseLogEntry clone = new ExerciseLogEntry(
                    null,
                    null,
                    id,
                    plan,
                    rest,
                    0,
                    rate,
                    false,
                    0,
                    cacheRestValue,
                    source,
                    null,
                    null,
                    sourceInfo,
                    null,
                    lastModifiedTime,
                    minimumCount,
                    null,
                    startDate,
                    newEntries,
                    unit,
                    null,
                    null,
                    null,
                    null,
                    false,
                    UUID.randomUUID().toString(),
                    true,
                    false
            );

            return new ExerciseWrapper(clone, exercise);
        }
    }

    /**
     * Casts each non-null result to ExerciseWrapper and keeps the input order, so the list can be
     * shorter than the number of ids.
     */
    public class NonNullCollector implements FuncN<List<ExerciseWrapper>> {

        @Override
        public List<ExerciseWrapper> call(Object[] args) {
            List<ExerciseWrapper> list = new ArrayList<>();
            for (Object object : args) {
                if (object != null) {
                    list.add((ExerciseWrapper) object);
                }
            }

            return list;
        }
    }

    /**
     * Static wrappers over the resolve methods, which the inner builders call with
     * WorkoutSetProvider.this.
     */
    public static Duration getCacheDuration(WorkoutSetProvider workoutsetprovider, ExerciseLogEntry entry, ActivityDefinition activityDefinition) {

        return workoutsetprovider.resolveCacheDuration(entry, activityDefinition);
    }

    public static List<SetValue> getSets(WorkoutSetProvider workoutsetprovider, ExerciseLogEntry entry, ActivityDefinition activityDefinition) {

        return workoutsetprovider.resolveSets(entry, activityDefinition);
    }

    public static int getRestSeconds(WorkoutSetProvider workoutsetprovider, ExerciseLogEntry entry, ActivityDefinition activityDefinition) {

        return workoutsetprovider.resolveRestSeconds(entry, activityDefinition);
    }

    public static SpeedValue getMargin(WorkoutSetProvider workoutsetprovider, ExerciseLogEntry entry, ActivityDefinition activityDefinition) {

        return workoutsetprovider.resolveMargin(entry, activityDefinition);
    }

    public static DistanceValue getWeightInfo(WorkoutSetProvider workoutsetprovider, ExerciseLogEntry entry, ActivityDefinition activityDefinition) {

        return workoutsetprovider.resolveWeightInfo(entry, activityDefinition);
    }

    public static SetType getUnit(WorkoutSetProvider workoutsetprovider, ExerciseLogEntry entry, ActivityDefinition activityDefinition) {

        return workoutsetprovider.resolveUnit(entry, activityDefinition);
    }

    /**
     * Only STRENGTH definitions get entries; every other type gets an empty list. A previous set's
     * entries are reused as they are. Without one, REPS and SECONDS types use the definition's
     * per-set defaults or a fixed three-set fallback, and any other set type gets no entries.
     */
    public final List<SetValue> resolveSets(ExerciseLogEntry set, ActivityDefinition details) {
        List<SetValue> entries;
        boolean isStrength = details.type == Type.STRENGTH;
        if (isStrength) {

            if (set != null) {
                entries = set.setEntries;
            } else if (details.setType == SetType.REPS) {

                List<Integer> defReps = details.defReps;
                // An empty defReps list falls back to three fixed sets rather than producing no
                // entries.
                if (!defReps.isEmpty()) {

                    entries = new ArrayList<>();
                    WeightValue defaultWeight = new WeightValue(0, defaultBounds);

                    // Rest after set i comes from the definition when hasRestAt(i) holds, else it
                    // is 30. For example, defReps [10, 8] with a rest of 60 only at index 0 gives
                    // (10, rest 60) and (8, rest 30).
                    for (int i = 0; i < defReps.size(); i++) {
                        int reps = defReps.get(i);
                        int rest = details.hasRestAt(i) ? details.getRestAfterSet(i) : DEFAULT_REPS_REST;

                        entries.add(new SetValue(reps, defaultWeight, SetType.REPS, rest));
                    }

                } else {

                    entries = new ArrayList<>();
                    WeightValue weight = new WeightValue(0, defaultBounds);

                    entries.add(new SetValue(12, weight, SetType.REPS, DEFAULT_REPS_REST));
                    entries.add(new SetValue(10, weight, SetType.REPS, DEFAULT_REPS_REST));
                    entries.add(new SetValue(8, weight, SetType.REPS, DEFAULT_REPS_REST));
                }

            } else if (details.setType == SetType.SECONDS) {

                List<Integer> defSecondsInSets = details.defSecondsInSets;
                if (!defSecondsInSets.isEmpty()) {

                    entries = new ArrayList<>();
                    WeightValue defaultWeight = new WeightValue(0, defaultBounds);

                    for (int i = 0; i < defSecondsInSets.size(); i++) {
                        int seconds = defSecondsInSets.get(i);
                        int rest = details.hasRestAt(i) ? details.getRestAfterSet(i) : DEFAULT_REPS_REST;

                        entries.add(new SetValue(seconds, defaultWeight, SetType.SECONDS, rest));
                    }

                } else {

                    entries = new ArrayList<>();
                    WeightValue weight = new WeightValue(0, defaultBounds);

                    entries.add(new SetValue(30, weight, SetType.SECONDS, DEFAULT_REPS_REST));
                    entries.add(new SetValue(30, weight, SetType.SECONDS, DEFAULT_REPS_REST));
                    entries.add(new SetValue(30, weight, SetType.SECONDS, DEFAULT_REPS_REST));
                }
            } else {
                entries = new ArrayList<>();
            }

        } else {
            entries = new ArrayList<>();
        }
        return entries;
    }

    /**
     * Uses the previous set's getReps() value when hasReps() holds. Otherwise it uses the
     * definition's rest after exercise if that is positive, else 30, so no set and a rest of 0
     * gives 30.
     */
    public final int resolveRestSeconds(ExerciseLogEntry set, ActivityDefinition details) {
        if (set != null && set.hasReps()) {
            return set.getReps();
        } else {
            return details.getRestAfterExercise() > 0 ? details.getRestAfterExercise() : DEFAULT_REPS_REST;
        }
    }

    /**
     * For cardio, a positive set duration wins, then a positive definition duration, then the
     * default. Non-cardio always gets 0 seconds. A cardio set of 0 s with a definition of 600 s
     * gives 600 s.
     */
    @NonNull
    public final Duration resolveCacheDuration(ExerciseLogEntry set, ActivityDefinition details) {
        if (details.isCardio()) {
            if (set == null || set.duration == null || set.duration.totalSeconds() <= 0) {
                if (details.duration.totalSeconds() > 0) {
                    return details.duration;
                }
            } else {
                return set.duration;
            }

            // Default cardio duration of 30 minutes
            return new Duration(DEFAULT_CARDIO_METS, TimeUnit.SECONDS);
        } else {
            return new Duration(0, TimeUnit.SECONDS);
        }
    }

    /**
     * Rest in seconds used wherever neither the set nor the definition provides one.
     */
    private static final int DEFAULT_REPS_REST = 30;
    /**
     * resolveCacheDuration reads this as a number of seconds.
     */
    private static final int DEFAULT_CARDIO_METS = 1800;


    /**
     * Cardio with a previous set reuses that set's source value. Everything else gets 0 in
     * defaultSetting.
     */
    @NonNull
    public final SpeedValue resolveMargin(ExerciseLogEntry set, ActivityDefinition details) {
        if (details.isCardio() && set != null) {
            return set.source;
        } else {
            return new SpeedValue(0, defaultSetting);
        }
    }

    /**
     * Same rule as resolveMargin but for sourceInfo, with zero in defaultWeight as the fallback.
     */
    @NonNull
    public final DistanceValue resolveWeightInfo(ExerciseLogEntry set, ActivityDefinition details) {
        if (details.isCardio() && set != null) {
            return set.sourceInfo;
        } else {
            return new DistanceValue(0.0f, defaultWeight);
        }
    }

    /**
     * The previous set's unit wins over the definition's setType, whatever the definition's type.
     */
    public final SetType resolveUnit(ExerciseLogEntry set, ActivityDefinition details) {
        if (set != null) {
            return set.unit;
        } else {
            return details.setType;
        }
    }
}
