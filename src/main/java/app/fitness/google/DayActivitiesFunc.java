package app.fitness.google;

import app.fitness.units.Timestamp;

import kotlin.Unit;

import rx.Single;
import rx.functions.Func1;

/** Stores one day's Google Fit read: the day's activities are replaced by the ones read. */
public final class DayActivitiesFunc implements Func1<ReadResult, Single<Unit>> {
    public final GoogleFitSync sync;
    public final Timestamp day;

    public DayActivitiesFunc(GoogleFitSync sync, Timestamp day) {
        this.sync = sync;
        this.day = day;
    }

    @Override
    public Single<Unit> call(ReadResult result) {
        return sync.syncActivities(day, result);
    }
}
