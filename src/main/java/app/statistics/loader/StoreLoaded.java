/*
 * Passes a plan draft through unchanged while saving it in its LoadSubscriber's loadedItem, where
 * ExtractLoaded later reads it back.
 */
package app.statistics.loader;

import app.workout.plan.WorkoutPlanDraft;

import rx.functions.Func1;

public class StoreLoaded implements Func1 {

    public final StatisticsLoader.LoadSubscriber subscriber;

    public StoreLoaded(StatisticsLoader.LoadSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public Object call(Object value) {
        WorkoutPlanDraft elraLor = (WorkoutPlanDraft) value;
        subscriber.loadedItem = elraLor;
        return elraLor;
    }
}
