/*
 * Receives the graph entries that the presenter's load chain delivers on the main thread, and
 * hands them to the presenter, which fills the view with min, max and average values and draws the
 * graph. It then logs how long the load took.
 */
package app.fitness.heartrate.measurement.presenter;

import app.progress.detail.model.graph.ValueEntry;

import com.crashlytics.android.Crashlytics;

import rx.functions.Action1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/***********************************************************************************************************************
 *  Sets graph entries in the view and shows heart rate summary stats
 **********************************************************************************************************************/
public final class GraphEntriesSubscriber<T> implements Action1 {
    public final HeartRateMeasurementPresenter presenter;

    public GraphEntriesSubscriber(HeartRateMeasurementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object value) {
        List<ValueEntry> graphEntries = (List) value;
        HeartRateMeasurementPresenter heartRateMeasurementPresenter = this.presenter;
        // A null list throws here, before the presenter touches the view.
        Intrinsics.checkNotNullParameter(graphEntries, "graphEntries");
        heartRateMeasurementPresenter.showHeartRateMetaData(graphEntries);
        // presenter.time is set in onViewCreated, so this logs the milliseconds from screen
        // creation until the graph is shown.
        Crashlytics.log("Elapsed time : " + (System.currentTimeMillis() - this.presenter.time));
    }
}
