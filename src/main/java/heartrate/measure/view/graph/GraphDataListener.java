/*
 * Receives batches of heart rate samples and acts only while the graph presenter marks the graph
 * visible. Whenever a sample falls outside the stored minimum or maximum, it widens that bound and
 * pushes the new bound to the graph view. It then hands the whole batch to the graph as value
 * entries.
 */
package heartrate.measure.view.graph;

import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateGraphView;

import workout.heartrate.HeartRateValue;
import app.progress.detail.model.graph.ValueEntry;
import app.heartrate.measure.graph.HeartRateGraphFragment;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds received heart rate samples to the graph while it is visible, widening its bounds when needed.
 */
public class GraphDataListener implements Action1<List<HeartRateValue>> {
    public final HeartRateGraphPresenter presenter;

    public GraphDataListener(HeartRateGraphPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(List<HeartRateValue> samples) {
        // Batches that arrive while the graph is hidden are dropped, not buffered.
        if (presenter.graphVisible) {
            List<ValueEntry> values = new ArrayList<>();
            for (HeartRateValue item : samples) {
                int heartRate = item.heartRate;
                // The minimum starts at Integer.MAX_VALUE and the maximum at 0, so the first
                // sample sets both. For example, samples 70 then 90 leave a minimum of 70 and a
                // maximum of 90.
                if (heartRate < HeartRateGraphPresenter.getMinValue(presenter)) {
                    presenter.minValue = heartRate;
                    ((HeartRateGraphView) ((HeartRateGraphFragment) presenter.view)._$_findCachedViewById(R.id.graph))
                            .setMinHeartRate(HeartRateGraphPresenter.getMinValue(presenter));
                }
                if (heartRate > HeartRateGraphPresenter.getMaxValue(presenter)) {
                    presenter.maxValue = heartRate;
                    ((HeartRateGraphView) ((HeartRateGraphFragment) presenter.view)._$_findCachedViewById(R.id.graph))
                            .setMaxHeartRate(HeartRateGraphPresenter.getMaxValue(presenter));
                }
                values.add(new ValueEntry(item.heartRate, item.timestamp));
            }
            ((HeartRateGraphView) ((HeartRateGraphFragment) presenter.view)._$_findCachedViewById(R.id.graph))
                    .setHeartRates(values);
        }
    }
}
