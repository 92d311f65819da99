/*
 * Holds one plan record that combines a diet, a preferred weight, daily calorie and macro targets,
 * a start and end date, work and sleep habits, and sync bookkeeping. id is the value carried from
 * the JSON model and dbId the local table row id, which is null for records built from JSON.
 * Calories, macros, diet, weight and dirty can be changed after construction; every other field is
 * fixed.
 */
package g.a.b.f.b.l.lorvatra;

import app.fitness.units.Timestamp;
import app.fitness.units.WeightValue;

public class LorvaTra {
    public final int activeType;
    public int calories;
    public int carbs;
    public final int dailyNeed;
    public Diet diet;
    public boolean dirty;
    public final Timestamp endDate;
    public int fats;
    public final Long id;
    public final Long dbId;
    public final int userId;
    public int protein;
    public WeightValue prefWeight;
    public final Timestamp startDate;
    public final int sleepTime;
    public final Timestamp timestampCreated;
    public final Timestamp timestampEdit;
    public final int workDays;
    public final int workHours;
    public final int workType;

    /**
     * userId is unboxed into an int field, so passing a null Integer throws NullPointerException.
     */
    public LorvaTra(Long dbId, Long id, Integer userId, Diet diet, WeightValue prefWeight, int calories, int protein, int fats, int carbs, int dailyNeed, Timestamp startDate, Timestamp endDate, int workHours, int workDays, int sleepTime, int activeType, int workType, boolean dirty, Timestamp timestampCreated, Timestamp timestampEdit) {
        this.id = id;
        this.dbId = dbId;
        this.userId = userId;
        this.diet = diet;
        this.prefWeight = prefWeight;
        this.calories = calories;
        this.protein = protein;
        this.fats = fats;
        this.carbs = carbs;
        this.dailyNeed = dailyNeed;
        this.startDate = startDate;
        this.endDate = endDate;
        this.workHours = workHours;
        this.workDays = workDays;
        this.sleepTime = sleepTime;
        this.activeType = activeType;
        this.workType = workType;
        this.dirty = dirty;
        this.timestampCreated = timestampCreated;
        this.timestampEdit = timestampEdit;
    }
}
