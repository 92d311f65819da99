/*
 * Holds the heart rate graph's shared state. The show and hide listeners set the visibility flag.
 * GraphDataListener reads and widens the lowest and highest values seen through the static
 * accessors.
 */
package heartrate.measure.view.graph;

import java.util.ArrayList;

import app.profile.store.UserProfile;
import velrato.android.common.structure.presentation.mvp.Presenter;
import group.overview.bus.GroupOverviewBus;
import app.heartrate.measure.graph.HeartRateGraphView2;
import rx.subscriptions.CompositeSubscription;

public class HeartRateGraphPresenter implements Presenter<HeartRateGraphView2> {

    public HeartRateGraphView2 view;
    public CompositeSubscription subscriptions;

    public GroupOverviewBus publisher;
    public UserProfile user;
    public boolean graphVisible;
    public int minValue;
    public int maxValue;

    public HeartRateGraphPresenter() {
        new ArrayList<>();
        subscriptions = new CompositeSubscription();
        // The extremes start inverted so that the first sample replaces both.
        minValue = Integer.MAX_VALUE;
        maxValue = 0;
    }

    /**
     * Returns the value it was given.
     */
    public static boolean setGraphVisible(HeartRateGraphPresenter presenter, boolean graphVisible) {
        presenter.graphVisible = graphVisible;
        return graphVisible;
    }

    public static int getMaxValue(HeartRateGraphPresenter presenter) {
        return presenter.maxValue;
    }

    public static int getMinValue(HeartRateGraphPresenter presenter) {
        return presenter.minValue;
    }
}
