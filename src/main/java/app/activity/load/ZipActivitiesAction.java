package app.activity.load;

import app.activity.exerciselog.ExerciseLogEntry;

import rx.Single;
import rx.SingleSubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Emits the activities of all the given Singles as one list, in their order (null slots kept). */
public final class ZipActivitiesAction implements Single.OnSubscribe<List<ExerciseLogEntry>> {
    public final List<Single<ExerciseLogEntry>> singles;

    public ZipActivitiesAction(List<Single<ExerciseLogEntry>> singles) {
        this.singles = singles;
    }

    @Override
    public void call(SingleSubscriber<? super List<ExerciseLogEntry>> subscriber) {
        Single.zip(singles, args -> new ArrayList<>((List<ExerciseLogEntry>) (List) Arrays.asList(args))).subscribe(subscriber);
    }
}
