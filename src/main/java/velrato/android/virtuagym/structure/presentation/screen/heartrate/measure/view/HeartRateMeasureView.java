package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view;

import group.overview.heartrate.HeartRateZone;

/**
 * Written for this build: the heart rate measure screen as its activity implements
 * it. The measure presenter and its timer and device controller call the screen under the names
 * of heartrate.measure.view.HeartRateMeasureView; those calls reach the screen's own methods here.
 */
public interface HeartRateMeasureView extends heartrate.measure.view.HeartRateMeasureView {

    void disableActivitySelection();

    void disableKeepScreenOn();

    void enableKeepScreenOn();

    /** Closes the screen for real (finish() asks the presenter first). */
    void finishScreen();

    Long getActivityLocalId();

    void hideHeartRateZoneInfo();

    void showHeartRateZoneInfo();

    void setActivityDuration(String durationText);

    void setActivityName(String name);

    void setActivityThumb(String imageId);

    void setCaloriesBurned(int calories);

    void setHeartRateZoneInfoCurrentZone(HeartRateZone zone);

    void setTimeElapsed(String timeText);

    void showMeasuringInfo();

    void showPauseButton();

    void showResumeEndButtons();

    void showStartButtonDisabled();

    void showStartButtonEnabled();

    void showTimerPaused();

    void showTimerRunning();

    @Override
    default void showRunning() {
        showTimerRunning();
    }

    @Override
    default void showStopped() {
        showStartButton();
    }

    @Override
    default void showMeasuring() {
        showPauseButton();
    }

    @Override
    default void showWaiting() {
        showStartButtonDisabled();
    }

    @Override
    default void showZone(HeartRateZone zone) {
        setHeartRateZoneInfoCurrentZone(zone);
    }

    @Override
    default void showTimer() {
        showTimerRunning();
    }

    @Override
    default void showBottomText(String text) {
        setActivityDuration(text);
    }

    @Override
    default void showTitle(String title) {
        setActivityName(title);
    }

    @Override
    default void showSubtitle(String subtitle) {
        setActivityDuration(subtitle);
    }

    @Override
    default void showLiveData() {
        showMeasuringInfo();
    }

    @Override
    default void showPausedState() {
        showTimerPaused();
    }

    @Override
    default void showResumeControls() {
        showResumeEndButtons();
    }

    @Override
    default void showPauseControls() {
        showPauseButton();
    }

    /** The pulse page shows the rate itself (it follows the heart rate bus). */
    @Override
    default void showHeartRate(int heartRate) {
    }

    /** The graph is a page of the pager; it stays. */
    @Override
    default void hideGraph() {
    }

    @Override
    default void hideControls() {
        showStartButtonDisabled();
    }

    /** The screen shows no device name. */
    @Override
    default void showDeviceName(String name) {
    }

    /** The screen keeps no duration of its own. */
    @Override
    default Long getDuration() {
        return null;
    }

    /** The screen shows no loading state. */
    @Override
    default void hideLoading() {
    }

    /** The session is kept by the caller screen (request code 6); nothing is shown here. */
    @Override
    default void showSessionSaved() {
    }

    default void showElapsedTime(String timeText) {
        setTimeElapsed(timeText);
    }

    default void showCalories(int calories) {
        setCaloriesBurned(calories);
    }

    default void onMeasuringStarted() {
        showStartButtonEnabled();
    }
}
