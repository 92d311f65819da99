package app.workout.compact

import app.plan.items.PlanItem
import app.workout.plan.ElraLor
import app.workout.plan.WorkoutPlanDraft
import rx.functions.Func1
import velrato.android.common.structure.domain.model.elralor.ElraLor as StoredPlan

/**
 * Stored plan definitions to workout cards: local id, thumbnail, name, duration (seconds), number of days, repeat weeks
 * and difficulty; a pro workout carries the pro marker for a user without pro.
 */
class WorkoutListItemMapper(private val interactor: WorkoutPreviewRetrieveInteractor) : Func1<List<StoredPlan>, List<PlanItem>> {
    override fun call(plans: List<StoredPlan>): List<PlanItem> = plans.map { stored ->
        // ElraLorMapper fills the draft's slots in the table's column order (see ElraLor.of); hasCompletedProfile()
        // reads the stored pro flag.
        val draft = stored as WorkoutPlanDraft
        val plan = ElraLor.of(draft)
        PlanItem(draft.sourceId ?: 0L, plan.thumbnail, plan.name, draft.startTime, draft.equipment?.size ?: 0, draft.level,
            plan.difficulty, plan.premium && !interactor.userDetails.hasCompletedProfile())
    }
}
