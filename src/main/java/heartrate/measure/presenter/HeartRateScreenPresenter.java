package heartrate.measure.presenter;

import app.deeplink.ActivityNavigator;
import app.progress.detail.model.DurationFormatter;
import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateZoneCalculator;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateMeasureModel;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateMeasureState;
import workout.exercise.CalorieCalculator;
import workout.exercise.ExerciseWrapper;

/**
 * Written for this build: the members of the heart rate measure presenter that its
 * screen, timer and device controller use besides the presenter's own.
 */
public abstract class HeartRateScreenPresenter {
    public HeartRateMeasureState measureState;
    public HeartRateMeasureModel model;
    public ActivityNavigator navigator;
    public DurationFormatter durationFormatter;
    public HeartRateZoneCalculator zoneCalculator;
    public FirebaseAnalyticsInteractor analyticsInteractor;
    public CalorieCalculator calorieCalculator;
    public app.heartrate.session.HeartRateSessionRepository sessionRepository;
    public final ExerciseSession exerciseSession = new ExerciseSession();
    public final ConnectionState connectionState = new ConnectionState();
    public final IntervalAlert intervalAlert = new IntervalAlert();
    public final StrapSession sessionListener = new StrapSession();
    /** Set once the first reading of the strap's connection has started the measurement session; each connect (Resume's too) clears it. */
    public boolean started;

    private HeartRateMeasurePresenter self() {
        return (HeartRateMeasurePresenter) this;
    }

    /** The first reading from the strap starts the session. */
    public static void start(HeartRateMeasurePresenter presenter) {
        presenter.started = true;
        presenter.startSession();
    }

    public void leaveScreen() {
        self().measureView.finishScreen();
    }

    /** The end button: the measurement stops, its session is saved with the activity and its result replaces the screen. */
    public void close() {
        self().stopMeasuring();
        self().subscriptions.add(sessionRepository.saveSession(exerciseSession.exercise, self().sessionData.getAllSamples())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(saved -> {
                    navigator.openHeartRateMeasurement(exerciseSession.exercise.exercise.durationMs);
                    leaveScreen();
                }, new app.data.rx.ErrorAction()));
    }

    /** Each timer tick brings the ongoing notification up to date. */
    public void onTimerTick() {
        self().updateNotification();
    }

    /** The exercise being measured. */
    public static class ExerciseSession {
        public ExerciseWrapper exercise;
    }

    /** The device connection as the screen shows it: the start button waits for measuring. */
    public class ConnectionState {
        public void showConnecting() {
            self().measureView.showStartButtonDisabled();
        }

        public void showActivating() {
            self().measureView.showStartButtonDisabled();
        }

        public void showMeasuring() {
            self().measureView.showStartButtonEnabled();
        }
    }

    /** The strap connection as the screen shows it. */
    public class StrapSession {
        public void trackConnecting() {
            connectionState.showConnecting();
        }

        public void trackConnected() {
            connectionState.showMeasuring();
        }
    }

    /** Fired at each full interval of measuring: the notification is brought up to date. */
    public class IntervalAlert {
        public void trigger() {
            self().updateNotification();
        }
    }
}
