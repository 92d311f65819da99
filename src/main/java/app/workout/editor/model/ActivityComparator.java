/*
 * Orders exercise log entries by the integer each one is assigned in a lookup map, so a sort
 * follows whatever order the map's builder chose.
 */
package app.workout.editor.model;

import app.activity.exerciselog.ExerciseLogEntry;
import app.ui.dialog.setting.CollectionUtils;

import java.util.Comparator;
import java.util.Map;

public final class ActivityComparator<T> implements Comparator<T> {
    public final Map positionById;

    @Override
    public final int compare(T a, T b) {
        // Casts both arguments to ExerciseLogEntry, uses each entry's durationMs as the map key
        // and lets CollectionUtils.compareNullable compare the two Integer lookups; a key absent
        // from the map yields null.
        return CollectionUtils.compareNullable((Integer) this.positionById.get(((ExerciseLogEntry) a).durationMs), (Integer) this.positionById.get(((ExerciseLogEntry) b).durationMs));
    }

    public ActivityComparator(Map positionById) {
        this.positionById = positionById;
    }
}
