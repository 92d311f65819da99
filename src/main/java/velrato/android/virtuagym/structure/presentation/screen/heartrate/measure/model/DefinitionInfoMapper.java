package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model;

import rx.functions.Func1;
import workout.exercise.ExerciseWrapper;

// Written for this build: the default activity, a new set of its definition, is shown
// and measured as it is loaded.
public class DefinitionInfoMapper implements Func1<ExerciseWrapper, ExerciseWrapper> {
    public final HeartRateMeasureModel model;

    public DefinitionInfoMapper(HeartRateMeasureModel model) {
        this.model = model;
    }

    @Override
    public ExerciseWrapper call(ExerciseWrapper activity) {
        return activity;
    }
}
