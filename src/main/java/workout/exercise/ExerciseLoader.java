package workout.exercise;

import androidx.annotation.Nullable;

import h2.s.e.l;

import app.activity.exerciselog.ExerciseLogEntry;

import app.activity.sync.ActInstDao;

import app.activitydefinition.ActivityDefinition;

import app.syvevio.holder.ValueHolder;

import app.db.activitydefinition.ActivityDefQuery;

import app.db.activityinstruction.ActivityInstructionLoader;

import java.util.List;

import rx.functions.Func1;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

/**
 * <p>It will search inside the database to find all information associated with an exercise.</p>
 *
 * <ul>
 *     <li>The {@link ExerciseLogEntry} holds all set information.</li>
 *     <li>The {@link ActivityDefinition} holds detail information.</li>
 * </ul>
 *
 * <p>All these sources are merged into an {@link ExerciseWrapper} and returned to the viewer.</p>
 */
public class ExerciseLoader {

    public ActInstDao exerciseStore;
    public ActivityDefQuery sessionStore;
    public ActivityInstructionLoader heartRateStore;

    public ExerciseLoader() {
        super();
    }

    /**
     * Loads the exercise together with the activity definition and its instructions of the given definition id.
     *
     * @param timestamp the id of the exercise to load
     * @param sessionId the id of the activity definition to load
     *
     * @return the merged exercise instance
     *
     * @see #loadExercise(long)
     */
    public h2.i<ExerciseWrapper> loadExercise(long timestamp, long sessionId) {
        // Exercise, definition and instructions load in parallel and are merged when all three
        // arrive; both subscribing and observing happen on io.
        return h2.i.a(exerciseStore.findById(timestamp),
                      sessionStore.getActivityDefById(sessionId),
                      heartRateStore.loadInstructions(sessionId),
                      new ExerciseCombineFunction())
                   .b(Schedulers.io())
                   .a(Schedulers.io());
    }

    /**
     * Converts the loaded exercise to a full exercise wrapper.
     *
     * <ul>
     * <li>First we try to find the exercise in our database. This will run on a background thread</li>
     * <li>We digest the unique ID that is stored within the {@link ExerciseLogEntry}, which enables us to look up the {@link ActivityDefinition}.</li>
     * <li>After that, we merge the exercise and the activity data, executing the {@link ExerciseCombineFunction}</li>
     * </ul>
     *
     * @param timestamp the ID of the exercise to load
     *
     * @return the {@link ExerciseWrapper} ready for regular usage
     *
     * @see #loadExercise(long, long)
     */
    @Nullable
    public h2.i<ExerciseWrapper> loadExercise(long timestamp) {
        // A missing exercise gives a null wrapper rather than an error.
        return exerciseStore.findById(timestamp)
                            .a(new ExerciseLoadFunction())
                            .b(Schedulers.io())
                            .a(Schedulers.io());
    }

    public class ExerciseCombineFunction implements Func3 {

        @Override
        public Object call(Object exerciseObj, Object definitionObj, Object holdersObj) {
            ExerciseLogEntry exercise = (ExerciseLogEntry) exerciseObj;
            ActivityDefinition definition = (ActivityDefinition) definitionObj;
            // Replaces the definition's holders with the loaded instructions; ensureList handles a
            // null list.
            definition.instructions = (List<ValueHolder>) definition.ensureList((List) holdersObj);
            return new ExerciseWrapper(exercise, definition);
        }
    }

    /**
     * If the exercise exists, loads its activity definition and instructions and combines them with it.
     */
    public class ExerciseLoadFunction implements Func1 {

        @Nullable @Override public Object call(Object o) {
            ExerciseLogEntry exercise = (ExerciseLogEntry) o;
            // Passes null downstream so callers can tell that nothing was found.
            if (exercise == null) { return new l(null); }

            // The entry's timestamp is used as the definition id for both lookups.
            long activityId = exercise.timestamp;
            return h2.i.a(new l(exercise),
                          sessionStore.getActivityDefById(activityId),
                          heartRateStore.loadInstructions(activityId),
                          new ExerciseCombineFunction());
        }
    }
}
