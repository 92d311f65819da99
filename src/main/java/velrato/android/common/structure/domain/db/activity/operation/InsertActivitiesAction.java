package velrato.android.common.structure.domain.db.activity.operation;

import java.util.List;

import app.activity.exerciselog.ExerciseLogEntry;
import app.storage.actinst.InsertActInst;
import rx.functions.Func1;

/** Stores the given activities as new diary rows; emits how many were added. */
public final class InsertActivitiesAction implements Func1<List<ExerciseLogEntry>, h2.i<Integer>> {

    @Override
    public h2.i<Integer> call(List<ExerciseLogEntry> activities) {
        return new InsertActInst(activities).toObservable();
    }
}
