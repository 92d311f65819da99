/*
 * Declares what the measurement screen must show or hide for its presenter: run state, controls,
 * live heart rate and zone, timer, titles and texts, graph, loading indicator and saved-session
 * notice.
 */
package heartrate.measure.view;

import group.overview.heartrate.HeartRateZone;

public interface HeartRateMeasureView {

    void showRunning();

    void showStopped();

    void showStartButton();

    void showMeasuring();

    void showWaiting();

    void showZone(HeartRateZone zone);

    void showTimer();

    void showBottomText(String text);

    void showTitle(String title);

    void showSubtitle(String subtitle);

    void showLiveData();

    void showPausedState();

    void showResumeControls();

    void showPauseControls();

    void showHeartRate(int heartRate);

    void hideGraph();

    void hideControls();

    void showDeviceName(String name);

    Long getDuration();

    void hideLoading();

    void showSessionSaved();
}
