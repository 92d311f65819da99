/*
 * Loads a plan draft together with its activity history. Each load call builds its own
 * LoadSubscriber, whose call method takes the observed draft and the instances found by the
 * draft's sourceId. CombineFunction copies the instances against the draft, and the copies are
 * pushed through listConverter. The draft itself is emitted last, handed between steps through the
 * loadedItem field that StoreLoaded writes and ExtractLoaded reads.
 */
package app.statistics.loader;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync.ActivityRepository;
import app.activity.sync.ActInstDao;
import app.core.common.structure.domain.model.activity.provider.WorkoutSetProvider;
import app.plan.definition.loader.ElraLorLoader;
import app.workout.plan.PlanDraftRepository;
import app.workout.plan.WorkoutPlanDraft;

import h2.i;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.functions.Func2;

public class StatisticsLoader {

    /**
     * The four collaborators are public, and no code here sets them. They must be assigned before
     * a load runs, because call and CombineFunction read them.
     */
    public PlanDraftRepository setRepository;

    public ActInstDao historyRepository;

    public WorkoutSetProvider mapper;

    public ActivityRepository listConverter;

    public i<WorkoutPlanDraft> load(WorkoutPlanDraft item) {
        return new i<>(new LoadSubscriber(item));
    }

    public class LoadSubscriber implements i.g_2 {

        public WorkoutPlanDraft item;
        /**
         * Holds the draft stored by StoreLoaded. Each load call has its own LoadSubscriber, so
         * separate loads do not share this value.
         */
        public WorkoutPlanDraft loadedItem;

        public LoadSubscriber(WorkoutPlanDraft item) {
            this.item = item;
        }

        // enclosing loader, read by ConvertList
        StatisticsLoader getLoader() {
            return StatisticsLoader.this;
        }

        public class CombineFunction implements Func2 {
            @Override
            public Object call(Object planDefObject, Object actInstObject) {
                WorkoutPlanDraft planDefData = (WorkoutPlanDraft) planDefObject;
                List<ExerciseLogEntry> actInstData = (List<ExerciseLogEntry>) actInstObject;
                // Every copy gets the same planDefId, the draft's sourceId. An empty history
                // yields an empty list, and the input order is kept.
                Long planDefId = planDefData.sourceId;
                List<ExerciseLogEntry> actInstCopies = new ArrayList<>();
                for (ExerciseLogEntry actInst : actInstData) {
                    actInstCopies.add(mapper.copyWithDate(actInst, planDefId));
                }
                return actInstCopies;
            }
        }

        @Override
        public void call(Object o) {
            SingleSubscriber subscriber = (SingleSubscriber) o;
            i elraLor = setRepository.observeDraft(item)
                    .a(new ElraLorLoader())
                    .b(new StoreLoaded(this));

            i actInstList = historyRepository.findByElraLor(item.sourceId);

            // copy the activity instances for the plan, push them and emit the loaded plan
            i
                    .a(elraLor, actInstList, new CombineFunction())
                    .a(new ConvertList(this))
                    .b(new ExtractLoaded(this))
                    .a(subscriber);
        }
    }
}
