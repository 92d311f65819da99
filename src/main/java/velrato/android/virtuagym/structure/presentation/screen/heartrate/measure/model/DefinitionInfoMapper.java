package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model;

import app.activity.exerciselog.ExerciseLogEntry;
import rx.functions.Func1;
import workout.exercise.ExerciseWrapper;

// Written for the screen cycle (cyc8): the default activity, as the screen shows and measures it.
public class DefinitionInfoMapper implements Func1<ExerciseLogEntry, ExerciseWrapper> {
    public final HeartRateMeasureModel model;

    public DefinitionInfoMapper(HeartRateMeasureModel model) {
        this.model = model;
    }

    @Override
    public ExerciseWrapper call(ExerciseLogEntry activity) {
        return model.toExercise(activity);
    }
}
