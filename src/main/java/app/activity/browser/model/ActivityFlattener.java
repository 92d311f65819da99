/*
 * Joins a list of entry lists into one new list, keeping the outer order and then the inner order,
 * so [[a, b], [c]] becomes [a, b, c]. It fails on a null inner list or a null entry, and an empty
 * outer list gives an empty result.
 */
package app.activity.browser.model;

import app.activity.exerciselog.ExerciseLogEntry;

import rx.functions.Func1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityFlattener<T, R> implements Func1<T, R> {
    public static final ActivityFlattener INSTANCE = new ActivityFlattener();

    @Override
    public Object call(Object obj) {
        List list = (List) obj;
        ArrayList arrayList = new ArrayList();
        Intrinsics.checkExpressionValueIsNotNull(list, "it");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            List activityList = (List) it.next();
            Intrinsics.checkExpressionValueIsNotNull(activityList, "activityList");
            for (ExerciseLogEntry exerciseLogEntry : (List<ExerciseLogEntry>) activityList) {
                Intrinsics.checkExpressionValueIsNotNull(exerciseLogEntry, "activity");
                arrayList.add(exerciseLogEntry);
            }
        }
        return arrayList;
    }
}
