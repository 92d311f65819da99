package velrato.android.common.structure.domain.model.activity;

/** Stores the exercises of a heart rate measurement; held by the measure presenter. */
public class ExerciseRepository {
}
