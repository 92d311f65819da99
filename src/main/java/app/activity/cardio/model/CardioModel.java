/*
 * Holds one cardio list item: fixed activity data plus a mutable running flag and heart rate. For
 * LinkableItemCheck, the running flag is the selection state, so start and coolDown select and
 * deselect the item. setRunning, start and coolDown only change the flag when isSelectable allows
 * it, and here isSelectable returns true, so every call takes effect.
 */
package app.activity.cardio.model;

import androidx.annotation.Nullable;

import app.linkable.LinkableItemCheck;
import app.activity.exerciselog.ExerciseLogEntry;

public class CardioModel implements LinkableItemCheck {
    public final long id;
    public final String title;
    public final int activityType;
    public final String equipment;
    public final ExerciseLogEntry activityStats;
    public final String thumbnailUrl;
    public final boolean pro;

    /**
     * Goes through the same isSelectable gate as start and coolDown, so all three writers of
     * running follow one rule.
     */
    public void setRunning(boolean running) {
        if (isSelectable()) {
            this.running = running;
        }
    }

    public boolean running;

    public Integer getHeartRate() {
        return this.heartRate;
    }

    public Integer heartRate;

    public boolean isSelectable() {
        return true;
    }

    /**
     * Selection and running share one flag, so a selected item is always a running one.
     */
    @Override
    public boolean isSelected() {
        return running;
    }

    @Override
    public void coolDown() {
        if (isSelectable()) {
            running = false;
        }
    }

    public int getActivityType() {
        return activityType;
    }

    public long getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * This item has no subtitle, so the result is always null.
     */
    public String getSubtitle() {
        return null;
    }

    @Override
    public void start() {
        if (isSelectable()) {
            running = true;
        }
    }

    public boolean isPro() {
        return pro;
    }

    /**
     * activityStats may be null, and heartRate is a boxed Integer that may also be null, so
     * readers of either must check before unboxing or use.
     */
    public CardioModel(long rowId, String activityName, int activityType, String equipment, String thumbnailUrl,
                       boolean isPro, boolean running, Integer heartRate, @Nullable ExerciseLogEntry activityStats) {
        this.id = rowId;
        this.title = activityName;
        this.activityType = activityType;
        this.equipment = equipment;
        this.thumbnailUrl = thumbnailUrl;
        this.pro = isPro;
        this.running = running;
        this.heartRate = heartRate;
        this.activityStats = activityStats;
    }

}
