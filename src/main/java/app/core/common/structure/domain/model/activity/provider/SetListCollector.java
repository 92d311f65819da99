/*
 * Collects the combined results into a list in their given order, skipping nulls and casting the
 * rest to ExerciseLogEntry.
 */
package app.core.common.structure.domain.model.activity.provider;

import app.activity.exerciselog.ExerciseLogEntry;

import java.util.ArrayList;
import java.util.List;

import rx.functions.FuncN;

/**
 * Collect all non-null sets in a list
 */
public class SetListCollector implements FuncN<List<ExerciseLogEntry>> {

    public SetListCollector(PlanSetSource.SetListFlattener flattener) {
    }

    @Override
    public List<ExerciseLogEntry> call(Object[] sets) {
        List<ExerciseLogEntry> list = new ArrayList<>();
        for (Object object : sets) {
            // SetOffsetMapper returns null for a missing exercise, and such entries are left out
            // here.
            if (object != null) {
                list.add((ExerciseLogEntry) object);
            }
        }

        return list;
    }
}
