/*
 * Builds its presenter by hand once the view exists, gives it a new sync bus, sync commander and
 * user details, and makes itself the presenter's view. The presenter's sync subscriptions are live
 * only between onResume and onPause, and onPause clears them. Each card is looked up by id every
 * time it is used, so any call that reaches a card needs the fragment's view to exist.
 */
package app.fitness.home.plan.upcoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.plan.presenter.HomePlanPresenter;
import app.nav.view.tab.BottomNavItem;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.habits.presentation.widget.habitsweekoverview.view.HabitsWeekOverviewWidget;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncCommander;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.model.AppFeatures;
import velrato.android.virtuagym.structure.presentation.screen.home.plan.view.activities.UpcomingActivitiesCard;

/**
 * The home "Plan" tab: the card of today's and the next planned activities and, when the club has
 * habits, the habits card. Pulling down starts the settings sync; a finished sync reloads the cards.
 */
public class HomePlanFragment extends Fragment implements HomePlanPresenter.HomePlanView, BottomNavItem.BottomNavItemView {

    public HomePlanPresenter presenter;

    /**
     * This static entry point needs the view to exist, because reloadContent calls requireView,
     * which throws otherwise.
     */
    public static void refresh(HomePlanFragment fragment) {
        fragment.reloadContent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_plan, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh presenter is made with each view, and all of its fields must be set before
        // onResume subscribes through it.
        presenter = new HomePlanPresenter();
        presenter.syncBus = new SyncBus();
        presenter.syncCommander = new SyncCommander(requireContext());
        presenter.userDetails = new UserDetails();
        presenter.view = this;
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setOnRefreshListener(new RefreshListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing here and clearing in onPause keeps a single set of subscriptions for each
        // resumed period; subscribing without that clearing would stack duplicate handlers.
        presenter.subscribeToSyncFinished();
        presenter.subscribeToSyncError();
        reloadContent();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.subscriptions.clear();
        card().onViewPaused();
    }

    private UpcomingActivitiesCard card() {
        return requireView().findViewById(R.id.upcoming_activities_card);
    }

    public void reloadContent() {
        // Pausing the card and then resuming it is how the card is made to load again.
        card().onViewPaused();
        card().onViewResumed();
        HabitsWeekOverviewWidget habits = requireView().findViewById(R.id.habits_card);
        // The setting is read on every reload, so a change shows or hides the habits card at the
        // next reload.
        boolean habitsEnabled = new AppFeatures().areHabitsEnabled();
        habits.setVisibility(habitsEnabled ? View.VISIBLE : View.GONE);
        // A hidden habits card is never loaded.
        if (habitsEnabled) {
            habits.load();
        }
    }

    /**
     * This throws through requireView if it is called after the view has been destroyed.
     */
    public void stopRefreshing() {
        ((SwipeRefreshLayout) requireView().findViewById(R.id.swipe_refresh)).setRefreshing(false);
    }
}
