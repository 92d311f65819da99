package app.planner.activity.page;

import app.activity.exerciselog.ExerciseLogEntry;
import workout.exercise.ExerciseWrapper;

import rx.functions.FuncN;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ZipActivitiesFunc<R> implements FuncN {
    public static final ZipActivitiesFunc instance = new ZipActivitiesFunc();

    @Override
    public final Object call(Object[] args) {
        Intrinsics.checkNotNullParameter(args, "args");
        // Keeps only activity infos (ExerciseWrapper) from the zipped singles, then collects their non-null
        // exercise entries; other values and null exercises are dropped, so the list may be
        // shorter than args.
        Iterable arguments = ArraysKt.asIterable(args);
        Iterable source = arguments;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (element instanceof ExerciseWrapper) {
                destination.add(element);
            }
        }
        arguments = (List) destination;
        destination = new ArrayList();
        Iterator it = arguments.iterator();
        while (it.hasNext()) {
            ExerciseLogEntry logEntry = ((ExerciseWrapper) it.next()).exercise;
            if (logEntry != null) {
                destination.add(logEntry);
            }
        }
        source = destination;
        // Result is built from the collected exercise entries; with no matches it is built from an
        // empty collection.
        return CollectionsKt.toMutableList((Collection) source);
    }
}
