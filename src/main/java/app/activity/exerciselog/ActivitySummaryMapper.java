package app.activity.exerciselog;

import app.heartrate.config.HeartRateConfig;

/** Activity summary mapper as the Pulse graph builds it: it carries the unit configuration. */
public class ActivitySummaryMapper {
    public HeartRateConfig heartRateConfig;
}
