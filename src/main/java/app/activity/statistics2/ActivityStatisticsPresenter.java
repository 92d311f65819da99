package app.activity.statistics2;

import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.zallafen.go.device.ZallaFenGoComponents;
import app.fitness.units.DistanceUnit;
import app.fitness.units.DistanceValue;
import app.ui.adapter.ListItem;
import app.presentation.base.Presenter;
import app.units.Duration;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.collections.MapsKt;

@Metadata(bv = {1, 0, 3}, d1 = "\0P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0010\u0007\n\0\n\u0002\u0010 \n\0\n\u0002\u0010\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0  2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0002 !B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0014H\u0002J\"\u0010\u0015\u001a\u000e\u0012\u0004\u0012\u00020\u0017\u0012\u0004\u0012\u00020\u00180\u00162\f\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00140\u001aH\u0002J\u0014\u0010\u001b\u001a\u00020\u001c2\f\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u001e0\u001dJ\u0010\u0010\u001f\u001a\u00020\u001c2\u0006\u0010\u0010\u001a\u00020\u0002H\u0016R\u001e\u0010\u0004\u001a\u00020\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001e\u0010\n\u001a\u00020\u000b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u000e\u0010\u0010\u001a\u00020\u0002X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\"", d2 = {"Ldigifit/android/ui/activity/presentation/widget/activity/activitystatistics/ActivityStatisticsPresenter;",
        "Ldigifit/android/common/structure/presentation/base/Presenter;",
        "Ldigifit/android/ui/activity/presentation/widget/activity/activitystatistics/ActivityStatisticsPresenter$View;",
        "()V", "distanceConverter", "Ldigifit/android/common/structure/domain/conversion/DistanceConverter;",
        "getDistanceConverter", "()Ldigifit/android/common/structure/domain/conversion/DistanceConverter;",
        "setDistanceConverter", "(Ldigifit/android/common/structure/domain/conversion/DistanceConverter;)V",
        "distanceUnit", "Ldigifit/android/common/structure/data/unit/DistanceUnit;", "getDistanceUnit",
        "()Ldigifit/android/common/structure/data/unit/DistanceUnit;", "setDistanceUnit",
        "(Ldigifit/android/common/structure/data/unit/DistanceUnit;)V", "view", "calculateDurationForItem", "", "item",
        "Ldigifit/android/ui/activity/presentation/screen/activity/diary/day/model/ActivityDiaryDayItem;",
        "getActivityStatistics", "Ljava/util/HashMap;", "", "", "items", "", "onStatisticsLoaded", "", "",
        "Ldigifit/android/common/structure/presentation/adapter/ListItem;", "onViewCreated", "Companion", "View",
        "library-ui-activity_release"}, k = 1, mv = {1, 1, 15})
public final class ActivityStatisticsPresenter implements Presenter<ActivityStatisticsPresenter.View> {
    public DistanceUnit distanceUnit;
    public View view;

    public interface View {
        void setCalories(int calories);

        void setDistance(DistanceValue distanceValue);

        void setTime(int time);

        void setFilteredOnly(boolean filteredOnly);
    }

    public final HashMap<String, Float> getActivityStatistics(List<? extends ActivityDiaryDayItem> list) {
        Float f = 0.0f;
        Pair[] pairs = new Pair[]{new Pair<>("kcal", f), new Pair<>("time", f), new Pair<>("distance", f)};
        HashMap<String, Float> hashMap = new HashMap<>(MapsKt.mapCapacity(pairs.length));
        MapsKt.putAll(hashMap, pairs);
        for (ActivityDiaryDayItem activityDiaryDayItem : list) {
            Object obj = hashMap.get("kcal");
            hashMap.put("kcal", Float.valueOf(((Number) obj).floatValue() + ((float) activityDiaryDayItem.activityStats.energy.value)));
            obj = hashMap.get("time");
            float floatValue = ((Number) obj).floatValue();
            int durationSeconds = 0;
            int countTotal = 0;
            if (!activityDiaryDayItem.activityStats.setEntries.isEmpty()) {
                Iterable<SetValue> sets = activityDiaryDayItem.activityStats.setEntries;
                for (SetValue setValue : sets) {
                    SetType setType = setValue.type;
                    int value = setValue.value;
                    int setCount = setValue.count;
                    // a repetition is counted as four seconds
                    if (setType == SetType.REPS) {
                        value *= 4;
                    } else if (setType != SetType.SECONDS) {
                        value = 0;
                    }
                    durationSeconds += value;
                    countTotal += setCount;
                }
            } else {
                Duration duration = activityDiaryDayItem.activityStats.duration;
                if (duration.totalSeconds() >= 0) {
                    duration = activityDiaryDayItem.activityStats.duration;
                    durationSeconds = 0 + duration.totalSeconds();
                }
            }
            // seconds rounded to whole minutes
            hashMap.put("time", Float.valueOf(((float) ((int) ((((float) (durationSeconds + countTotal)) / 60.0f) + 0.5f))) + floatValue));
            float floatValue2 = ((Number) hashMap.get("distance")).floatValue();
            DistanceValue distanceValue = activityDiaryDayItem.activityStats.sourceInfo;
            hashMap.put("distance", Float.valueOf(floatValue2 + distanceValue.value));
        }
        return hashMap;
    }

    public final void onStatisticsLoaded(List<ListItem> list) {
        List diaryItems = ZallaFenGoComponents.toDiaryItems(list);
        ArrayList arrayList = new ArrayList();
        for (Object next : diaryItems) {
            if (((ActivityDiaryDayItem) next).isChecked) {
                arrayList.add(next);
            }
        }
        boolean filteredOnly = !arrayList.isEmpty();
        HashMap activityStatistics = filteredOnly ? getActivityStatistics(arrayList) : getActivityStatistics(diaryItems);
        int intValue = ((Number) activityStatistics.get("kcal")).intValue();
        int intValue2 = ((Number) activityStatistics.get("time")).intValue();
        Number number = (Number) activityStatistics.get("distance");
        float floatValue = number.floatValue();
        View view = this.view;
        view.setCalories(intValue);
        view = this.view;
        view.setTime(intValue2);
        view = this.view;
        DistanceUnit distanceUnit = this.distanceUnit;
        view.setDistance(new DistanceValue(floatValue, distanceUnit));
        view = this.view;
        view.setFilteredOnly(filteredOnly);
    }
}
