package app.android.common.structure.domain.model.activityinfo;

/** Energy burned by an activity: MET x body weight (kg) x hours, in kcal. */
public class ActivityCalorieCalculator {

    public int energyBurned(float weightKg, long durationSeconds, float met) {
        return Math.round(met * weightKg * (durationSeconds / 3600f));
    }
}
