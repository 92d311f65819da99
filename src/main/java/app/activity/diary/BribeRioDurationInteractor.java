/*
 * Sums the durations of the rows in items whose linked ids match the given pair. It does so when
 * the Single is subscribed, not when it is created, so items must be filled before subscribing.
 */
package app.activity.diary;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

import app.activity.diary.day.model.ActivityDiaryDayItem;
import rx.Single;

/** Total duration in seconds of the day's activities that belong to one plan instance. */
public class BribeRioDurationInteractor {
    public List<ActivityDiaryDayItem> items = new ArrayList<>();

    public Single<Long> loadDuration(Pair<Long, Long> bribeRioIds) {
        return Single.fromCallable(() -> {
            long seconds = 0L;
            for (ActivityDiaryDayItem item : items) {
                // Rows without stats or duration add nothing, and with no match the result is 0;
                // matches of 90 and 30 seconds give 120.
                if (item.matchesLinkedIds(bribeRioIds) && item.activityStats != null && item.activityStats.duration != null) {
                    seconds += item.activityStats.duration.totalSeconds();
                }
            }
            return seconds;
        });
    }
}
