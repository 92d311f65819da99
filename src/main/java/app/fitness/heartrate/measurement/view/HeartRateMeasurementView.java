package app.fitness.heartrate.measurement.view;

import java.util.List;

import app.progress.detail.model.graph.ValueEntry;

/** The heart-rate result screen as its presenter drives it. */
public interface HeartRateMeasurementView {
    void setMinValue(int value);

    void setMaxValue(int value);

    void setAverageValue(int value);

    void setMinLabel(int value);

    void setGraphEntries(List<ValueEntry> entries);

    /** The measured values as JSON (the form the session table stores). */
    String getHeartRateValues();

    void setResultInfo(String activityInfoJson);

    void finish();

    void showZoneInfo();

    void hideZoneInfo();

    void setThumbId(String thumbId);

    void setTitle(String title);

    void setSubtitle(String subtitle);

    /** The local id of the measured activity the screen was opened for. */
    long getMeasurementId();
}
