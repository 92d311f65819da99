/*
 * Reconciles device days with stored entries. Each load method looks up an existing entry by type,
 * external origin and date, then flatMaps the result into a loader. When no entry exists, the
 * loader fetches a new one and ActivityCompleter pushes it through the repository. When an entry
 * exists, the loader saves an updated copy only if the device value is larger, and otherwise emits
 * 0. StepsLoader handles step totals, and SleepLoader handles sleep minutes combined across two
 * days.
 */
package app.device.sync;

import androidx.annotation.Nullable;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync.ActInstDao;
import app.activity.sync.ActivityRepository;
import app.ble.parser.model.SleepDay;
import app.ble.parser.model.SleepSummary;
import app.fitness.units.DistanceUnit;
import app.fitness.units.DistanceValue;
import app.fitness.units.EnergyUnit;
import app.fitness.units.EnergyValue;
import app.fitness.units.Timestamp;
import app.units.Duration;
import device.model.DeviceModel;
import rx.Single;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousSingle;

import java.util.concurrent.TimeUnit;

public class ActivityLoader {
    public ActivityRepository repository;
    public ActivityFactory activityFactory;
    public ActInstDao timeout;
    public DeviceModel.DeviceType providerModel;
    public DistanceUnit distanceUnit;

    /**
     * Shared decision path for one looked-up entry; subclasses supply how to create, compare and
     * update it.
     */
    public abstract class BaseLoader implements Func1 {
        ActivityLoader getActivityLoader() {
            return ActivityLoader.this;
        }

        @Override public Object call(Object o) {
            ExerciseLogEntry instance = (ExerciseLogEntry) o;
            // A null lookup result takes the create path: fetch builds the entry and
            // ActivityCompleter pushes it.
            boolean exists = instance == null;
            if (exists) {
                return fetch()
                        .flatMap(new ActivityCompleter(this));
            } else {
                boolean shouldSave = shouldSave(instance);
                if (shouldSave) {
                    ExerciseLogEntry populated = populate(instance);
                    return repository.saveActivity(populated);
                } else {
                    // Nothing newer came from the device, so 0 is emitted without touching the
                    // repository.
                    return ScalarSynchronousSingle.create(0);
                }
            }
        }
        public abstract Single<ExerciseLogEntry> fetch();
        public abstract boolean shouldSave(ExerciseLogEntry o);
        public abstract ExerciseLogEntry populate(ExerciseLogEntry o);
    }

    public class StepsLoader extends BaseLoader {
        public SleepDay day;

        public StepsLoader(SleepDay day) {
            this.day = day;
        }

        @Override public Single<ExerciseLogEntry> fetch() {
            ActivityFactory factory = activityFactory;
            SleepDay day = this.day;
            Long userId = (long) factory.goalProvider.getActiveUserId();
            return factory.device.countInInterval(userId, day.date)
                    .map(factory.new StepsMapper(day));
        }

        /**
         * Overwrites steps, distance, duration and energy from the device day; the distance is
         * converted to miles for a miles user, as in the factory path.
         */
        @Override public ExerciseLogEntry populate(ExerciseLogEntry entry) {
            float distanceKm = day.distanceKm;
            if (distanceUnit == DistanceUnit.MILES) {
                distanceKm = activityFactory.distanceConverter.kmToMiles(distanceKm);
            }

            DistanceValue sourceInfo = new DistanceValue(distanceKm, distanceUnit);

            // Duration is stored in seconds, so 45 device minutes become 2700 seconds.
            Duration duration = new Duration(
                    60 * day.durationMinutes, TimeUnit.SECONDS);

            entry.setIntensity(day.totalSteps);
            entry.sourceInfo = sourceInfo;
            entry.refreshState();

            entry.duration = duration;
            entry.refreshState();

            int calories = day.calories;
            entry.energy = new EnergyValue(calories, EnergyUnit.KCAL);
            entry.refreshState();

            return entry;
        }

        /**
         * Only a higher device count replaces the stored one. A stored 4000 against a device 5200
         * saves; equal counts emit 0 instead.
         */
        @Override public boolean shouldSave(ExerciseLogEntry entry) {
            return day.totalSteps > entry.intensity;
        }
    }

    public class SleepLoader extends BaseLoader {
        public final int minutes;
        public final Timestamp date;

        public SleepLoader(int minutes, Timestamp date) {
            this.minutes = minutes;
            this.date = date;
        }

        @Override public Single<ExerciseLogEntry> fetch() {
            ActivityFactory factory = activityFactory;
            int minutes = this.minutes;
            Timestamp date = this.date;
            Long userId = (long) factory.goalProvider.getActiveUserId();
            return factory.device.countInInterval(userId, date)
                    .map(factory.new SleepMapper(minutes, date));
        }

        @Override public ExerciseLogEntry populate(ExerciseLogEntry entry) {
            entry.setDuration(new Duration(minutes, TimeUnit.MINUTES));
            entry.refreshState();
            return entry;
        }

        @Override public boolean shouldSave(ExerciseLogEntry entry) {
            Duration duration = entry.duration;

            // The comparison is in seconds. For example, 420 minutes is 25200 s, which beats a
            // stored six-hour entry of 21600 s and triggers a save.
            return new Duration(minutes, TimeUnit.MINUTES).totalSeconds() > duration.totalSeconds();
        }
    }

    /**
     * A day's sleep is its PM minutes plus the paired day's AM minutes, so 120 + 300 gives 420.
     * ActivitySyncer passes the following calendar day as the pair; with no pair, only the PM part
     * counts.
     */
    public Single<Integer> loadActivities(SleepDay activity, @Nullable SleepDay before) {
        int sleepTime = activity.getSleepMinutesPm();

        if (before != null) {
            sleepTime += before.getSleepMinutesAm();
        }

        return loadSleep(sleepTime, activity.date);
    }

    /**
     * Uses the same combination for detailed summaries, split at 6 pm: this day's sleep from 6 pm
     * plus the paired summary's sleep until 6 pm.
     */
    public Single<Integer> loadDetailedActivities(SleepSummary activity, @Nullable SleepSummary before) {
        int sleepTime = activity.getSleepFrom6pm();

        if (before != null) {
            sleepTime += before.getSleepTill6pm();
        }

        return loadSleep(sleepTime, activity.date);
    }

    public final Single<Integer> loadSleep(int sleepTime, Timestamp date) {
        // A total of zero or less skips the lookup entirely and emits 0.
        if (sleepTime > 0) {
            // The mask 16 | 128 | 1 equals the type SleepMapper writes, so lookup and creation
            // agree.
            return timeout.findByExternalOrigin(16 | 128 | 1,
                    providerModel.getExternalOrigin().getExternalOrigin(), date)
                    .flatMap(new SleepLoader(sleepTime, date));
        }

        return ScalarSynchronousSingle.create(0);
    }

    /**
     * Looks up the steps entry by type 517, the same type StepsMapper writes. ActivitySyncer calls
     * this only for days with more than zero steps.
     */
    public Single<Integer> loadSteps(SleepDay activity) {
        Timestamp date = activity.date;
        return timeout
                .findByExternalOrigin(517L,
                        providerModel.getExternalOrigin().getExternalOrigin(), date)
                .flatMap(new StepsLoader(activity));
    }
}
