/*
 * Marks the graph visible on each event, so GraphDataListener plots the samples that arrive next.
 */
package heartrate.measure.view.graph;

import rx.functions.Action1;

/**
 * Shows the heart rate graph.
 */
public class ShowGraphListener implements Action1<Void> {
    public final HeartRateGraphPresenter presenter;

    public ShowGraphListener(HeartRateGraphPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Void aVoid) {
        HeartRateGraphPresenter.setGraphVisible(presenter, true);
    }
}
