/*
 * Rx callback tied to one presenter: each call ignores its Void event and runs clearConnected,
 * which stops the pulse and empties the heart rate label.
 */
package app.heartrate.measure.presenter;

import rx.functions.Action1;

/** When the measurement finishes the page is cleared. */
public final class ClearConnectedAction implements Action1<Void> {
    public final HeartRateMeasurePresenter presenter;

    public ClearConnectedAction(HeartRateMeasurePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Void event) {
        presenter.clearConnected();
    }
}
