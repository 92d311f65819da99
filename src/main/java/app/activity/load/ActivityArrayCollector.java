package app.activity.load;

import app.activity.exerciselog.ExerciseLogEntry;

import h2.r.u;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects combined results into one list, dropping null slots so missing exercises leave no gaps.
 */
public class ActivityArrayCollector implements u {
    public ActivityArrayCollector(ActivityListMerger activityListMerger) {
    }

    @Override // h2.r.u
    public Object call(Object[] objArr) {
        List arrayList = new ArrayList();
        for (Object obj : objArr) {
            if (obj != null) {
                arrayList.add((ExerciseLogEntry) obj);
            }
        }
        return arrayList;
    }
}
