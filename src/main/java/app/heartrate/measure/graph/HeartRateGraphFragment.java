package app.heartrate.measure.graph;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import group.overview.bus.GroupOverviewBus;
import heartrate.measure.view.graph.GraphDataListener;
import heartrate.measure.view.graph.HeartRateGraphPresenter;
import heartrate.measure.view.graph.HideGraphListener;
import heartrate.measure.view.graph.ShowGraphListener;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * Written for this build: the second page of the heart rate measure screen, the graph
 * of the session's samples. While resumed it follows the measure bus: a started session shows the
 * graph, a finished one hides it, and the session's samples are drawn while it is shown.
 */
public class HeartRateGraphFragment extends Fragment implements HeartRateGraphView2 {
    public HeartRateGraphPresenter presenter;
    public HashMap<Integer, View> cachedViews;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_heart_rate_graph, container, false);
        presenter = new HeartRateGraphPresenter();
        presenter.publisher = new GroupOverviewBus();
        presenter.view = this;
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        GroupOverviewBus bus = presenter.publisher;
        presenter.subscriptions.add(bus.subscribeInBackground(GroupOverviewBus.updateSubject, new ShowGraphListener(presenter)));
        presenter.subscriptions.add(bus.subscribeInBackground(GroupOverviewBus.finishSubject, new HideGraphListener(presenter)));
        presenter.subscriptions.add(bus.subscribeInBackground(GroupOverviewBus.itemsSubject, new GraphDataListener(presenter)));
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.subscriptions.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (cachedViews == null) {
            cachedViews = new HashMap<>();
        }
        View view = cachedViews.get(id);
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }
}
