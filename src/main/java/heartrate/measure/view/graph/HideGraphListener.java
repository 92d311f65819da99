/*
 * Marks the graph hidden on each event, so GraphDataListener drops the samples that arrive next.
 */
package heartrate.measure.view.graph;

import rx.functions.Action1;

/**
 * Hides the heart rate graph.
 */
public class HideGraphListener implements Action1<Void> {
    public final HeartRateGraphPresenter presenter;

    public HideGraphListener(HeartRateGraphPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Void aVoid) {
        HeartRateGraphPresenter.setGraphVisible(presenter, false);
    }
}
