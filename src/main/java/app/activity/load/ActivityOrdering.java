/*
 * Moves existing exercise log entries to another day by editing them in place instead of copying
 * them. The constructor pulls the database, loader, calorie calculator and a repository from the
 * app component. nextOrdinal finds the next free ord on a day. ActivityOrderingCopier rewrites one
 * loaded entry's energy, order and start date and writes it back through the repository.
 */
package app.activity.load;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.di.activity.AppComponent;
import app.activity.sync.ActivityInstanceTable;
import app.activity.sync.ActivityRepository;
import app.activity.exerciselog.ExerciseLogEntry;

import rx.functions.Func1;

import workout.exercise.CalorieCalculator;
import workout.exercise.ExerciseLoader;
import workout.exercise.ExerciseWrapper;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.fitness.units.Timestamp;
import app.di.component2.ViewComponentImpl;

import h2.s.e.l;

import java.util.List;

import dagger.internal.Preconditions;

public class ActivityOrdering {
    public final List<Long> activityIds;
    public final Timestamp filter;
    public SQLiteDatabase database;
    public ExerciseLoader instanceStore;
    public CalorieCalculator orderCalculator;
    public ActivityRepository saver;

    public ActivityOrdering(List<Long> activityIds, Timestamp filter) {
        this.activityIds = activityIds;
        this.filter = filter;

        AppComponent appComponent = ViewUtils.appComponent();
        // Throws before any dependency is pulled if no app component is available.
        if (appComponent == null) {
            throw new NullPointerException();
        }
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        ViewComponentImpl component = new ViewComponentImpl(appComponent, null);
        SQLiteDatabase database = component.component.database();
        // Throws with this message when the component yields no database.
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        this.database = database;
        instanceStore = component.exerciseLoader();
        orderCalculator = component.calorieCalculator();
        ActivityRepository repository = new ActivityRepository();
        repository.store = component.activityInstanceMapper();
        component.calorieCalculator();
        saver = repository;
    }

    /**
     * Returns one more than the highest ord among entries whose timestamp falls within the
     * filter's day, bounds inclusive; e.g. a day whose highest ord is 2 gives 3. The statement is
     * closed in finally even if the query throws, and synchronized keeps calls on one instance
     * from overlapping.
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
     * Handles one loaded entry; ordinal is the position that entry takes on the filter day.
     */
    public class ActivityOrderingCopier implements Func1 {
        public final Timestamp filter;
        public final int ordinal;

        public ActivityOrderingCopier(Timestamp filter, int ordinal) {
            this.filter = filter;
            this.ordinal = ordinal;
        }

        @Override
        public Object call(Object object) {
            ExerciseWrapper ex = (ExerciseWrapper) object;
            // The null check is evaluated first, so ex.exercise is only read for a present
            // wrapper; an entry already on the target day is left unchanged and nothing is
            // written.
            if (ex == null || filter.isSameDay(ex.exercise.startDate)) {
                // no conversion necessary!
                return new l<>(0);
            }

            // Update the entry in place
            ExerciseLogEntry log = ex.exercise;

            // we just need to recompute the energy
            log.setEnergy(orderCalculator.caloriesBurnedAtWeight(ex, orderCalculator.profile.getCurrentWeight()));
            // refreshState runs after each change, once after the energy and again after the
            // ordinal.
            log.refreshState();

            // recompute order
            log.minimumCount = ordinal;
            log.refreshState();

            // set the correct day
            log.setStartDate(filter);

            // Content values are built only after every field change, so the update carries the
            // new energy, order and start date; the result of updateActivity is returned.
            return saver.updateActivity(log, saver.store.toContentValues(log));
        }
    }
}
