/*
 * Produces the combined result of a list of per-entry loads for a SingleSubscriber. An empty list
 * succeeds at once with an empty list; otherwise the loads and an ActivityArrayCollector are
 * passed to i.a with io schedulers, and the subscriber is attached at the end.
 */
package app.activity.load;

import app.activity.exerciselog.ExerciseLogEntry;

import h2.i;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

public class ActivityListMerger implements i.g_2 {
    public List<i<ExerciseLogEntry>> observables;

    public ActivityListMerger(List<i<ExerciseLogEntry>> observables) {
        this.observables = observables;
    }

    @Override
    public void call(Object object) {
        SingleSubscriber<? super List<ExerciseLogEntry>> subscriber = (SingleSubscriber) object;

        if (observables.isEmpty()) {
            subscriber.onSuccess(new ArrayList<ExerciseLogEntry>());
            return;
        }

        ActivityArrayCollector collector = new ActivityArrayCollector(this);

        i.a(observables, collector).b(Schedulers.io()).a(Schedulers.io()).a(subscriber);
    }

}
