/*
 * Loads a workout's heart-rate data through the set provider and reports which paired device type
 * has a name. loadHeartRateData chains a cleanup step, then a store step through the inner
 * StoreHeartRateAction that writes the shared heartRateData field, then a switch to the main
 * thread. The public fields are set from outside and must be filled before either method runs.
 */
package group.overview.heartrate;

import androidx.annotation.Nullable;

import app.activity.sync.ActInstDao;
import app.core.common.structure.domain.model.activity.provider.WorkoutSetProvider;
import app.fitness.units.Timestamp;
import device.model.DeviceModel.DeviceType;
import app.zallafen.go.device.ZallaFenGoDevice;
import app.zallafen.pulse.ZallaFenPulseDevice;
import app.profile.ExerciseProfile;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

import workout.exercise.ExerciseLoader;
import workout.exercise.ExerciseWrapper;

public class HeartRateDataLoader {

    public ZallaFenGoDevice goDevice;
    public ZallaFenPulseDevice pulseDevice;
    public ActInstDao clubRepository;
    public ExerciseLoader heartRateDataProvider;
    public WorkoutSetProvider heartRateRepository;

    public ExerciseWrapper heartRateData;

    @Nullable
    public DeviceType getConnectedDeviceType() {
        // The pulse device is checked first, so it wins when both devices have a name; null means
        // neither does.
        if (pulseDevice.hasName()) {
            return DeviceType.PULSE;
        } else if (goDevice.hasName()) {
            return DeviceType.GO;
        } else {
            return null;
        }
    }

    /**
     * Requests the set with its history from the given timestamp up to the current time.
     */
    public Observable<ExerciseWrapper> loadHeartRateData(long timestamp) {
        return heartRateRepository.loadSetWithHistory(timestamp, Timestamp.now())
                .map(new Func1<ExerciseWrapper, ExerciseWrapper>() {
                    @Override
                    public ExerciseWrapper call(ExerciseWrapper heartRateData) {
                        // Removes the ZERO profile's set from the loaded object in place and
                        // passes on the same instance.
                        heartRateData.removeSet(ExerciseProfile.ZERO);
                        return heartRateData;
                    }
                })
                .map(new StoreHeartRateAction())
                .observeOn(AndroidSchedulers.mainThread()).toObservable();
    }

    /**
     * Its map step runs before observeOn, so the field is written on the upstream thread, not the
     * main thread.
     */
    public class StoreHeartRateAction implements Func1<ExerciseWrapper, ExerciseWrapper> {

        @Override
        public ExerciseWrapper call(ExerciseWrapper input) {
            // Each new emission overwrites the previous result, leaving the field holding the
            // latest data.
            heartRateData = input;
            return heartRateData;
        }
    }

}
