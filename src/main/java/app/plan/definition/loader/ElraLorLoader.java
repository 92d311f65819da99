/*
 * Saves a WorkoutPlanDraft through an ElraLorFetcher and ends with the same draft in place of the
 * save's row count. The constructor wires the fetcher's mapper and section from a component built
 * on ViewUtils.getComponent(). call casts its input and saves it, then passes to b a PlanLoadStep
 * whose call ignores the Integer it gets and returns the draft.
 */
package app.plan.definition.loader;

import app.di.activity.ElraLorComponent;
import app.elralor.db.ElraLorFetcher;
import app.workout.plan.WorkoutPlanDraft;

import dagger.internal.Preconditions;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import rx.functions.Func1;

public class ElraLorLoader implements Func1 {

    public ElraLorFetcher fetcher;

    public ElraLorLoader() {
        // The component has to be built first, because both parts the fetcher needs come from it.
        ElraLorComponent elraLorComponent = (ElraLorComponent) ElraLorComponent.builder().setComponent(ViewUtils.getComponent()).build();
        ElraLorFetcher fetcher = new ElraLorFetcher();
        // Throws NullPointerException with this message if the parent component returns no
        // context.
        Preconditions.checkNotNull(elraLorComponent.component.getContext(), "Cannot return null from a non-@Nullable component method");
        fetcher.mapper = elraLorComponent.createElraLorMapper();
        elraLorComponent.createPlanDataSource();
        fetcher.section = elraLorComponent.createPlanSection();

        this.fetcher  = fetcher;
    }

    @Override
    public Object call(Object o) {
        WorkoutPlanDraft plan = (WorkoutPlanDraft) o;
        // The input must be a WorkoutPlanDraft, or the cast throws ClassCastException.
        return fetcher.save(plan).b(new PlanLoadStep(plan));
    }

    /**
     * Keeps the draft so the chained step can hand it back.
     */
    public class PlanLoadStep implements Func1<Integer, WorkoutPlanDraft> {

        public WorkoutPlanDraft draft;

        public PlanLoadStep(WorkoutPlanDraft planDraft) {
            this.draft = planDraft;
        }

        @Override
        public WorkoutPlanDraft call(Integer rows) {
            return this.draft;
        }
    }
}
