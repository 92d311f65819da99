/*
 * Copies existing exercise log entries onto a target day and saves the copies. The constructor
 * pulls the database, exercise loader, calorie calculator and a repository from the app component.
 * saveAll reads the day's next free ordinal once, then loads each listed id paired with an
 * ActivityCopier that gets consecutive ordinals. It merges those loads into one list through
 * ActivityListMerger and hands the list to ActivitySaver, and the io and Android main-thread
 * schedulers are passed to that final chain.
 */
package app.activity.load;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.di.activity.AppComponent;
import app.activity.sync.ActivityInstanceTable;
import app.activity.sync.ActivityRepository;
import app.activity.exerciselog.ExerciseLogEntry;
import workout.exercise.CalorieCalculator;
import workout.exercise.ExerciseLoader;
import workout.exercise.ExerciseWrapper;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.fitness.units.Timestamp;
import app.di.component2.ViewComponentImpl;

import h2.i;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import dagger.internal.Preconditions;

public class ActivityBatch {
    /**
     * Ids of the entries to copy; their order in the list decides which copy gets which ordinal.
     */
    public final List<Long> activityIds;
    /**
     * Target day for the copies, and also the day whose existing ordinals are counted.
     */
    public final Timestamp filter;
    public SQLiteDatabase database;
    public ExerciseLoader instanceStore;
    public CalorieCalculator orderCalculator;
    public ActivityRepository saver;

    public ActivityBatch(List<Long> activityIds, Timestamp filter) {
        this.activityIds = activityIds;
        this.filter = filter;

        AppComponent appComponent = ViewUtils.appComponent();
        // Fails with a NullPointerException when no app component is available, before any
        // dependency is pulled.
        if (appComponent == null) {
            throw new NullPointerException();
        }
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        ViewComponentImpl component = new ViewComponentImpl(appComponent, null);
        SQLiteDatabase database = component.component.database();
        // Throws with this message if the component yields no database, so nextOrdinal never runs
        // without one.
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        this.database = database;
        instanceStore = component.exerciseLoader();
        orderCalculator = component.calorieCalculator();
        // The repository gets the component's instance mapper as its store before it is ever used
        // to save.
        ActivityRepository repository = new ActivityRepository();
        repository.store = component.activityInstanceMapper();
        component.calorieCalculator();
        saver = repository;
    }

    public i<Integer> saveAll() {
        // Read once, before any load starts; e.g. if the day's highest ord is 4 and three ids are
        // given, the copies get 5, 6 and 7.
        int nextOrdinal = (int) nextOrdinal(filter);

        List<i<ExerciseLogEntry>> variableActivities = new ArrayList<>();
        for (int i = 0; i < activityIds.size(); i++) {
            variableActivities.add(
                    instanceStore.loadExercise(activityIds.get(i)).b(new ActivityCopier(filter, nextOrdinal + i))
            );
        }

        i<List<ExerciseLogEntry>> mergedActivities = new i<List<ExerciseLogEntry>>(new ActivityListMerger(variableActivities));
        // save all
        return mergedActivities.a(new ActivitySaver()).b(Schedulers.io()).a(AndroidSchedulers.mainThread());
    }

    /**
     * Returns one more than the highest ord among entries timestamped within the filter's day,
     * with both bounds inclusive from start to end of day in milliseconds. The statement is closed
     * in finally even when the query throws, and synchronized keeps calls on one instance from
     * overlapping.
     */
    public final long nextOrdinal(Timestamp filter) {
        long result;
        synchronized (this) {
            StringBuilder query = new StringBuilder().append("select max(");
            ActivityInstanceTable.COMPANION.getOrd();
            query.append("ord").append(") from ");
            ActivityInstanceTable.COMPANION.getTableName();
            query.append("actinst").append(" where ");
            ActivityInstanceTable.COMPANION.getTimestamp();
            query.append("timestamp").append(">=? and ");
            ActivityInstanceTable.COMPANION.getTimestamp();
            SQLiteStatement statement = database.compileStatement(query.append("timestamp").append("<=?").toString());
            try {
                statement.bindLong(1, filter.startOfDay().getMillis());
                statement.bindLong(2, filter.endOfDay().getMillis());
                result = statement.simpleQueryForLong() + 1;
            } finally {
                statement.close();
            }
        }
        return result;
    }


    /**
     * Turns one loaded ExerciseWrapper into a new entry dated on the filter day with a fixed
     * ordinal; each id gets its own instance.
     */
    public class ActivityCopier implements Func1 {
        public final Timestamp filter;
        public final int ordinal;

        public ActivityCopier(Timestamp filter, int ordinal) {
            this.filter = filter;
            this.ordinal = ordinal;
        }

        @Override
        public Object call(Object object) {
            ExerciseWrapper ex = (ExerciseWrapper) object;
            // A missing exercise yields null rather than a copy.
            if (ex == null) return null;

            // Make a copy with a new id, and then change the timestamp
            ExerciseLogEntry log = ex.exercise;

            int energy = log.energy.value;
            boolean energyExact = false;

            // if the target day is not after today, recompute the energy
            if (filter.isBefore(Timestamp.now().endOfDay())) {
                energy = orderCalculator.caloriesBurnedAtWeight(ex, orderCalculator.profile.getCurrentWeight());
                energyExact = true;
            }

            // Besides the new identity, the ordinal and filter replace the source's order and day,
            // and the energy chosen above is used; the other fields are taken from the source log.
            return new ExerciseLogEntry(
                    null, null, log.timestamp, log.reps, log.getReps(), log.intensity, log.duration, energyExact, energy,
                    log.source, log.sourceInfo, log.startTime, log.endTime, log.lastSyncTime, log.lastModifiedTime, log.sets,
                    ordinal, filter, log.endDate, log.setEntries, log.unit, log.name, log.notes, log.externalId, log.origin, log.synced, UUID.randomUUID().toString(), true, false); // Clear id, replace with uuid.
        }
    }

    /**
     * Saves the merged list through the repository and returns whatever pushActivities returns.
     */
    public class ActivitySaver implements Func1 {
        @Override
        public Object call(Object object) {
            List<ExerciseLogEntry> list = (List<ExerciseLogEntry>) object;

            return saver.pushActivities(list);
        }
    }
}
