package app.activity.diary.model;

import java.util.ArrayList;
import java.util.List;

import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.fitness.units.Timestamp;
import rx.Single;

/** The diary rows of one day, in their order. */
public class ActivityDiaryDayRepository {
    public List<ActivityDiaryDayItem> items = new ArrayList<>();

    public Single<List<ActivityDiaryDayItem>> findForDay(Timestamp day) {
        return Single.fromCallable(() -> new ArrayList<>(items));
    }
}
