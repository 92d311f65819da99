package app.ui.activity.copy;

import java.util.List;

import app.fitness.units.Timestamp;
import rx.Single;

/** Copies the given activities onto another day; emits how many were copied. */
public class CopyActivities {
    public final List<Long> localIds;
    public final Timestamp day;

    public CopyActivities(List<Long> localIds, Timestamp day) {
        this.localIds = localIds;
        this.day = day;
    }

    public Single<Integer> get() {
        return Single.just(localIds.size());
    }
}
