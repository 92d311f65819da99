/*
 * When the device disconnects, the parent class first cancels the measurement notification. The
 * updater then picks which heart rate samples to chart from the presenter's session data and
 * serializes them to JSON. It posts them as a chart event, together with the exercise's ids and
 * duration and the connected device type. It only acts once startMeasuring has handed it to the
 * controller for the connected device type.
 */
package heartrate.measure.presenter;

import java.util.List;

import device.model.DeviceModel.DeviceType;
import workout.exercise.ExerciseWrapper;
import app.activity.exerciselog.ExerciseLogEntry;
import workout.heartrate.HeartRateValue;
import group.overview.heartrate.HeartRateSampleAggregator;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.result.model.ChartEvent;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.result.model.ChartFormatter;

/**
 * When the measurement stops, sends the collected samples, reduced for the chart, on to the publisher.
 */
public class HeartRateChartUpdater extends HeartRateMeasurePresenter.NotificationCanceler {

    public final HeartRateMeasurePresenter presenter;

    public HeartRateChartUpdater(HeartRateMeasurePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onDisconnected() {
        super.onDisconnected();

        ChartFormatter formatter = presenter.chartFormatter;
        ExerciseWrapper activity = presenter.settings.heartRateData;
        HeartRateSampleAggregator data = presenter.sessionData;
        List<HeartRateValue> samples;
        // More than 200 samples are reduced before they are charted.
        if (data.aggregatedSamples.isEmpty()) {
            if (data.pendingSamples.size() > 200.0F) {
                data.aggregatePendingSamples();
                samples = data.aggregatedSamples;
            } else {
                samples = data.pendingSamples;
            }
        } else if (data.aggregatedSamples.size() > 200.0F) {
            data.aggregatePendingSamples();
            List<HeartRateValue> aggregated = data.aggregatedSamples;
            long start = aggregated.get(0).timestamp.getMillis();
            samples = data.aggregateSamples(aggregated,
                    (int) Math.ceil((aggregated.get(aggregated.size() - 1).timestamp.getMillis() - start) / 200.0F));
        } else {
            data.aggregatePendingSamples();
            samples = data.aggregatedSamples;
        }

        DeviceType deviceType = presenter.settings.getConnectedDeviceType();
        String json = formatter.jsonMapper.toJson(samples);
        ExerciseLogEntry exercise = activity.exercise;
        ChartEvent event = new ChartEvent(exercise.remoteId, activity.details.localId, exercise.duration, json, deviceType);
        presenter.publisher.post(event);
    }
}
