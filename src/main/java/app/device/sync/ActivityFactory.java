/*
 * Builds new ExerciseLogEntry records for a device day that has no stored entry yet. StepsMapper
 * handles step totals and SleepMapper handles sleep minutes. Both are inner classes that read the
 * factory's public fields, so those fields must be set before a mapper runs. ActivityLoader's
 * fetch methods pass the DAO's countInInterval result into the mapper as the completeness value.
 * Each entry gets a random UUID string and the device model's external origin.
 */
package app.device.sync;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync.ActInstDao;
import app.ble.parser.model.SleepDay;
import app.fitness.units.DistanceUnit;
import app.fitness.units.DistanceValue;
import app.fitness.units.SpeedUnit;
import app.fitness.units.SpeedValue;
import app.fitness.units.Timestamp;
import app.profile.store.UserProfile;
import app.units.Duration;
import app.units.DistanceConverter;
import device.model.DeviceModel;
import rx.functions.Func1;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class ActivityFactory {
    public DeviceModel.DeviceType originProvider;
    public UserProfile goalProvider;
    public SpeedUnit stepLength;
    public ActInstDao device;
    public DistanceConverter distanceConverter;
    public DistanceUnit distanceUnit;

    /**
     * Maps a completeness count to a steps entry for one SleepDay. Its type 517 matches the type
     * ActivityLoader.loadSteps looks up, so an entry created here is found on the next sync.
     */
    public class StepsMapper implements Func1 {
        public final SleepDay day;

        public StepsMapper(SleepDay day) {
            this.day = day;
        }

        @Override
        public Object call(Object o) {
            Integer completeness = (Integer) o;
            Integer userId = goalProvider.getActiveUserId();
            Timestamp date = day.date;
            int activityType = 0;
            int steps = day.totalSteps;
            // Duration is built from the day's seconds, while StepsLoader.populate derives seconds
            // from durationMinutes times 60.
            Duration duration = new Duration(
                    day.getDurationSeconds(), TimeUnit.SECONDS);

            Timestamp today = date.startOfDay();
            Timestamp now = Timestamp.now();

            boolean isToday = today.toCalendar(today).before(today.toCalendar(now));

            int calories = day.calories;

            // Entries created from the device always carry a speed of zero.
            SpeedValue speed   = new SpeedValue(0, stepLength);
            float distanceKm = day.distanceKm;

            // The stored distance follows the user's unit: miles users get the converted value,
            // and every other unit keeps the day's kilometre figure unchanged.
            if(distanceUnit == DistanceUnit.MILES) {
                distanceKm = distanceConverter.kmToMiles(distanceKm);
            }

            DistanceValue sourceInfo = new DistanceValue(distanceKm, distanceUnit);

            String workoutType = "steps";

            return new ExerciseLogEntry(
                    null,
                    null,

                    517L,
                    userId,
                    activityType,
                    steps,
                    duration,
                    isToday,
                    calories,
                    speed,
                    sourceInfo,
                    null,
                    null,
                    null,
                    null,
                    null,
                    completeness,
                    date,
                    Timestamp.now(),
                    null,
                    null,
                    null,
                    null,
                    workoutType,
                    originProvider.getExternalOrigin(),
                    false,
                    UUID.randomUUID().toString(),
                    true,
                    false);
        }
    }


    /**
     * Maps a completeness count to a sleep entry. The type 1 | 16 | 128, which is 145, equals the
     * mask loadSleep passes to findByExternalOrigin, so the entry is matched on later syncs.
     */
    public class SleepMapper implements Func1 {
        public int duration;
        public Timestamp date;

        public SleepMapper(int duration, Timestamp date) {
            this.duration = duration;
            this.date = date;
        }

        @Override
        public Object call(Object o) {
            Integer completeness = (Integer) o;

            Integer userId = goalProvider.getActiveUserId();

            // Unlike StepsMapper, the duration here is in minutes, so 420 gives a seven-hour
            // entry. The steps count, the value in the calories position and the distance are all
            // zero.
            Duration duration = new Duration(this.duration, TimeUnit.MINUTES);
            Timestamp date = this.date;
            Timestamp today = date.startOfDay();
            Timestamp now = Timestamp.now();
            boolean isToday = today.toCalendar(today).before(today.toCalendar(now));

            SpeedValue speed   = new SpeedValue(0, stepLength);

            int hr = 0;
            int activityType = 0;
            int distance = 0;
            DistanceValue sourceInfo = new DistanceValue(distance, distanceUnit);

            return new ExerciseLogEntry(
                    null,
                    null,

                    1 | 16 | 128,
                    userId,
                    activityType,
                    0,
                    duration,
                    isToday,
                    hr,
                    speed,
                    sourceInfo,
                    null,
                    null,
                    null,
                    null,
                    null,
                    completeness,
                    date,
                    Timestamp.now(),
                    null,
                    null,
                    null,
                    null,
                    "sleep",
                    originProvider.getExternalOrigin(),
                    false,
                    UUID.randomUUID().toString(),
                    true,
                    false);
        }
    }
}
