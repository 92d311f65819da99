/*
 * Counts elapsed time on a Handler and drives a heart-rate measure screen. Each tick adds the
 * interval to elapsedSeconds and pushes the new duration, calories and elapsed text to the
 * presenter behind the listener. The tick then reposts itself one interval later, until stop
 * removes it.
 */
package app.data.timer;

import android.os.Handler;
import android.text.format.DateUtils;

import app.units.Duration;

import heartrate.measure.presenter.HeartRateMeasurePresenter;

import workout.exercise.CalorieCalculator;
import workout.exercise.ExerciseWrapper;

import java.util.concurrent.TimeUnit;

public class ElapsedTimer {

    public int elapsedSeconds;
    public TimerInterval interval;
    public ElapsedListener listener;
    public Handler handler;
    public Runnable tickRunnable;

    public interface ElapsedListener {

    }

    public ElapsedTimer(TimerInterval interval, ElapsedListener listener) {
        elapsedSeconds = 0;
        this.interval = interval;
        this.listener = listener;
        // Handler() binds to the constructing thread's Looper, so the timer must be built on a
        // Looper thread, and every tick runs on that thread.
        handler = new Handler();
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                elapsedSeconds += ElapsedTimer.this.interval.getValue();
                ElapsedListener currentListener = ElapsedTimer.this.listener;
                if (currentListener != null) {
                    // update the presenter's elapsed time and calories
                    int elapsed = elapsedSeconds;
                    // The listener must be a HeartRateMeasurePresenter.TimeoutConfig; any other
                    // implementation fails here with a ClassCastException.
                    HeartRateMeasurePresenter.TimeoutConfig timeoutConfig = (HeartRateMeasurePresenter.TimeoutConfig) currentListener;
                    // elapsed counts milliseconds: with SECONDS each tick adds 1000, so after 90
                    // ticks the duration is 90000 ms.
                    long elapsedMillis = elapsed;
                    timeoutConfig.presenter.elapsedDuration = new Duration(elapsedMillis, TimeUnit.MILLISECONDS);
                    // The alert fires each time elapsed lands on a multiple of intervalMillis;
                    // with 60000 ms, that is at 60000 ms, 120000 ms and so on.
                    if (elapsed > 0 && elapsedMillis % timeoutConfig.intervalMillis == 0L) {
                        timeoutConfig.presenter.intervalAlert.trigger();
                    }
                    HeartRateMeasurePresenter presenter = timeoutConfig.presenter;
                    ExerciseWrapper exercise = presenter.exerciseSession.exercise;
                    exercise.setDuration(presenter.elapsedDuration);
                    CalorieCalculator calorieCalculator = presenter.calorieCalculator;
                    exercise.removeSet(calorieCalculator.caloriesBurnedAtWeight(exercise, calorieCalculator.profile.getWeight()));
                    presenter.measureView.showElapsedTime(DateUtils.formatElapsedTime(presenter.elapsedDuration.totalSeconds()));
                    presenter.measureView.showCalories(presenter.exerciseSession.exercise.getTypeId());
                    presenter.onTimerTick();
                }
                handler.postDelayed(tickRunnable, ElapsedTimer.this.interval.getValue());
            }
        };
    }

    public void stop() {
        handler.removeCallbacks(tickRunnable);
    }
}
