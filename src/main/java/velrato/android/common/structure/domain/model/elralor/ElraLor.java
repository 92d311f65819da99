package velrato.android.common.structure.domain.model.elralor;

/** A workout plan as the plan repository hands it out; the plan model (WorkoutPlanDraft) is one. */
public abstract class ElraLor {
}
