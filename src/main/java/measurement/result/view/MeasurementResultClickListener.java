/*
 * Handles the result screen's click. It passes the state's pending metrics to
 * measurementStore.load on the io scheduler and receives the outcome on the main thread. The
 * outcome goes to presenter.onSyncFinished, and errors go to ErrorAction.
 */
package measurement.result.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.measurement.result.view.ZallaFenOnyxMeasurementActivity;

import app.data.rx.ErrorAction;
import measurement.result.presenter.MeasurementResultPresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class MeasurementResultClickListener implements View.OnClickListener {
    public final ZallaFenOnyxMeasurementActivity activity;

    public MeasurementResultClickListener(ZallaFenOnyxMeasurementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        final MeasurementResultPresenter presenter = activity.getPresenter();
        // The presenter's state must already hold measurementStore and items, or this throws.
        final Subscription subscription = presenter.state.measurementStore.load(presenter.state.items)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(active -> {
              presenter.onSyncFinished(active);
          }, new ErrorAction());

        // The subscription is kept in the presenter's composite, so it can be unsubscribed with
        // the screen's other subscriptions.
        presenter.subscriptions.add(subscription);
    }
}
