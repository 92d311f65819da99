/*
 * Gathers the values passed in as an object array into a list of ExerciseLogEntry;
 * ActivityListMerger passes it along with its loads.
 */
package app.activity.load;

import app.activity.exerciselog.ExerciseLogEntry;

import java.util.ArrayList;
import java.util.List;

import rx.functions.FuncN;

public class ActivityArrayCollector implements FuncN {
    public ActivityArrayCollector(ActivityListMerger activityListMerger) {
    }

    @Override
    public Object call(Object[] objArr) {
        List arrayList = new ArrayList();
        for (Object obj : objArr) {
            // Null slots are skipped, so the list may be shorter than the input array.
            if (obj != null) {
                arrayList.add((ExerciseLogEntry) obj);
            }
        }
        return arrayList;
    }
}
