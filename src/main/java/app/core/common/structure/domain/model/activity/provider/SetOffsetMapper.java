/*
 * Turns a loaded ExerciseWrapper into a new ExerciseLogEntry placed in the plan day of the outer
 * PlanSetSource. It keeps the logged values of the source set. It takes the id of the plan
 * BodyWeight, plus the elraLorId and day id from the source, and a fresh UUID. A null wrapper maps
 * to null.
 */
package app.core.common.structure.domain.model.activity.provider;

import app.fitness.units.Timestamp;
import app.activity.exerciselog.ExerciseLogEntry;

import rx.functions.Func1;

import workout.exercise.ExerciseWrapper;

import java.util.UUID;

/**
 * Copy a loaded set into the plan day with an offset position; calories are only
 * calculated once the day has started
 */
public class SetOffsetMapper implements Func1<ExerciseWrapper, ExerciseLogEntry> {

    public final PlanSetSource.SetsZipper parent;
    public final Integer offset;

    public SetOffsetMapper(PlanSetSource.SetsZipper setsZipper, Integer integer) {
        this.parent = setsZipper;
        this.offset = integer;
    }

    @Override
    public ExerciseLogEntry call(ExerciseWrapper sensorEntry) {

        ExerciseLogEntry entry;
        if (sensorEntry == null) {
            entry = null;
        } else {
            ExerciseLogEntry log = sensorEntry.exercise;

            Timestamp dayStart = PlanSetSource.getDateRange(parent.outer).startOfDay();
            // old is true only when the plan day starts before today. A plan day of today or later
            // gets old=false and 0 calories.
            boolean old = dayStart.toCalendar(dayStart).before(dayStart.toCalendar(Timestamp.now().startOfDay()));

            int calories = old ? parent.outer.cacheHelper.caloriesBurnedAtWeight(sensorEntry, PlanSetSource.getPlanDate(parent.outer)) : 0;
            // The position is the offset handed to SetsZipper plus the set's own minimumCount. An
            // offset of 3 with minimumCount 2 gives position 5.
            final int position = offset.intValue() + log.minimumCount;
            // Noon of the plan day is used, so the entry's time falls inside that day whatever the
            // current time is.
            Timestamp endDate = PlanSetSource.getDateRange(parent.outer).noon();
            entry = new ExerciseLogEntry(
                    null,
                    null,
                    log.timestamp,
                    (int) PlanSetSource.getPlanDate(parent.outer).id,
                    log.getReps(),
                    log.intensity,
                    log.duration,
                    old,
                    calories,
                    log.source,
                    log.sourceInfo,
                    parent.outer.elraLorId,
                    null,
                    null,
                    log.lastModifiedTime,
                    parent.outer.dayId,
                    position,
                    endDate,
                    log.endDate,
                    log.setEntries,
                    log.unit,
                    log.name,
                    log.notes,
                    null,
                    null,
                    log.synced,
                    UUID.randomUUID().toString(),
                    true,
                    false
            );
        }
        return entry;
    }
}
