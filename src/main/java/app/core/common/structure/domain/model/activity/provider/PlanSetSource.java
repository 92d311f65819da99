/*
 * Holds the plan id, day id, elraLorId, date range and BodyWeight for loading one plan day. The
 * constructor builds its own ActInstDao, ExerciseLoader and CalorieCalculator from the application
 * component. Its inner functions are the steps WorkoutSetProvider.loadSetsForPlan chains together.
 * IdsFromCursor reads set ids from the query cursor. SetsZipper turns those ids and a count into
 * one source per set, each mapped through SetOffsetMapper. SetListFlattener joins them with
 * SetListCollector. The inner classes read the outer fields, so they are created from a
 * constructed instance.
 */
package app.core.common.structure.domain.model.activity.provider;

import android.database.Cursor;

import app.fitness.units.Timestamp;
import app.db.activitydefinition.ActivityDefQuery;
import app.activity.sync.ActInstDao;
import app.activity.sync.ActivityInstanceTable;
import app.db.activityinstruction.ActivityInstructionLoader;
import app.db.activityinstruction.ActivityInstructionRowMapper;
import app.activity.exerciselog.ExerciseLogEntry;
import app.activitydefinition.ActivityDefinitionMapper;

import rx.functions.Func1;
import rx.functions.Func2;

import workout.exercise.CalorieCalculator;
import workout.exercise.ExerciseLoader;
import app.model.user.BodyWeight;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.di.activity.AppComponent;
import app.di.activity.FeatureComponent;

import h2.s.e.l;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the arguments and dependencies for loading the sets of a plan day.
 */
public class PlanSetSource {
    public final long planLocalId;
    public final int dayId;
    /**
     * Copied into every entry that SetOffsetMapper builds.
     */
    public final Long elraLorId;
    public final Timestamp dateRange;
    public BodyWeight planDate;

    public ActInstDao database;
    public ExerciseLoader dataRepository;
    public CalorieCalculator cacheHelper;

    public PlanSetSource(long planLocalId, int dayId, Long elraLorId, Timestamp dateRange, BodyWeight planDate) {
        this.planLocalId = planLocalId;
        this.dayId = dayId;
        this.elraLorId = elraLorId;
        this.dateRange = dateRange;
        this.planDate = planDate;

        // Construction fails with NullPointerException unless the application component is already
        // available.
        AppComponent appComponent = ViewUtils.getAppComponent();
        if (appComponent == null) {
            throw new NullPointerException();
        }
        dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        FeatureComponent builder = new FeatureComponent(appComponent, null);

        // The ExerciseLoader is wired by hand. Its exerciseStore gets a fresh repository, its
        // sessionStore an ActivityDefQuery with a mapper, and its heartRateStore an
        // ActivityInstructionLoader with a row mapper.
        this.database = builder.createExerciseRepository();
        ExerciseLoader loader = new ExerciseLoader();
        loader.exerciseStore = builder.createExerciseRepository();
        ActivityDefQuery definitionQuery = new ActivityDefQuery();
        definitionQuery.mapper = new ActivityDefinitionMapper();
        loader.sessionStore = definitionQuery;
        ActivityInstructionLoader instructionLoader = new ActivityInstructionLoader();
        instructionLoader.rowMapper = new ActivityInstructionRowMapper();
        loader.heartRateStore = instructionLoader;
        builder.createSettingsDependencies();
        this.dataRepository = loader;
        this.cacheHelper = builder.createSettingsDependencies();
    }

    /**
     * Static accessors that SetOffsetMapper uses to read the outer instance's range and
     * BodyWeight.
     */
    public static Timestamp getDateRange(PlanSetSource source) {
        return source.dateRange;
    }

    public static BodyWeight getPlanDate(PlanSetSource source) {
        return source.planDate;
    }

    /**
     * Zip the set observables into one list of sets
     */
    public class SetListFlattener implements Func1<List<h2.i<ExerciseLogEntry>>, h2.i<List<ExerciseLogEntry>>> {
        @Override
        public h2.i<List<ExerciseLogEntry>> call(
                List<h2.i<ExerciseLogEntry>> entryObservables) {

            final h2.i<List<ExerciseLogEntry>> sets;
            // An empty list of sources yields a ready empty list, so SetListCollector is only used
            // when there is at least one set.
            if (entryObservables.isEmpty()) {
                sets = new l<>(new ArrayList<ExerciseLogEntry>());
            } else {
                sets = h2.i.a(entryObservables, new SetListCollector(this));
            }
            return sets;
        }
    }

    /**
     * Map each set id to an observable of that set placed in the plan day
     */
    public class SetsZipper implements Func2<List<Long>, Integer, List<h2.i<ExerciseLogEntry>>> {
        public final PlanSetSource outer = PlanSetSource.this;

        @Override
        public List<h2.i<ExerciseLogEntry>> call(List<Long> ids, Integer minimumCount) {
            List<h2.i<ExerciseLogEntry>> observables = new ArrayList<>();
            for (final long id : ids) {
                h2.i<ExerciseLogEntry> entryObservable = dataRepository
                        .loadExercise(id).b(new SetOffsetMapper(this, minimumCount));
                observables.add(entryObservable);
            }
            return observables;
        }
    }

    /**
     * Process each of the selected Set ids from a cursor and reduce in a listing
     */
    public class IdsFromCursor implements Func1<Cursor, List<Long>> {
        @Override
        public List<Long> call(Cursor cursor) {

            List<Long> ids = new ArrayList<>();
            // Reads the "_id" column of every row as a long, in cursor order. The cursor is closed
            // here after the last row, so it cannot be read again afterwards.
            while (cursor.moveToNext()) {
                ActivityInstanceTable.COMPANION.selectIdColumn();
                long localId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                ids.add(localId);
            }
            cursor.close();
            return ids;
        }
    }
}
