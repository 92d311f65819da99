/*
 * Builds its presenter by hand in onCreate: club features from the feature component, a client
 * count model, tip preferences and a membership interactor. It forwards view creation, resume,
 * pause and tab reselection to the presenter. The presenter calls back through the View methods to
 * toggle the loader and the tab tip. Views are found once per view lifetime and cached by id.
 */
package app.android.fitness.structure.presentation.screen.coach.home.library.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import app.activity.rest.update.DependencyFactory;
import app.android.fitness.structure.domain.prefs.TabTipPrefsInteractor;
import app.android.fitness.structure.presentation.screen.coach.home.clients.model.ElriTecListModel;
import app.android.fitness.structure.presentation.screen.coach.membership.model.CoachMembershipInteractor;
import app.coach.home.library.presenter.CoachHomeLibraryPresenter;
import app.di.component.ElraLorComponent;
import app.elritec.db.ElriTecDao;
import app.nav.view.tab.BottomNavItem;
import app.resources.ids.ViewIds;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.widget.card.coach.tabtip.CoachTabTipCard;

/**
 * The coach home's library tab: the library, locked when the coach has more clients than the
 * membership allows, with a tab tip until the coach closes it.
 */
public class CoachHomeLibraryFragment extends Fragment implements CoachHomeLibraryPresenter.View, BottomNavItem.BottomNavItemView {
    public CoachHomeLibraryPresenter presenter;
    public HashMap<Integer, View> viewCache = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the activity, so the fragment must be attached by this point. The cast expects the
        // factory to return an ElraLorComponent.
        ElraLorComponent component = (ElraLorComponent) DependencyFactory.createFeatureComponent(getActivity());
        presenter = new CoachHomeLibraryPresenter();
        presenter.clubFeatures = component.userStore();
        // The DAO and its mapper are created here, not injected. The client count reads through
        // both, so all three assignments are needed.
        presenter.model = new ElriTecListModel();
        presenter.model.elriTecDao = new ElriTecDao();
        presenter.model.elriTecDao.elriTecMapper = new app.elritec.ElriTecMapper();
        presenter.tabTipPrefsInteractor = new TabTipPrefsInteractor();
        presenter.coachMembershipInteractor = new CoachMembershipInteractor();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coach_home_library, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands this fragment over as the view only after the layout exists, so presenter
        // callbacks can find views.
        presenter.onViewCreated(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onViewResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onViewPaused();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed layout. Clearing them makes the next lookup
        // search the recreated view.
        viewCache.clear();
    }

    @Override
    public void onBottomNavTabReselected() {
        presenter.onTabSelected();
    }

    public void setLoadingVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden loader takes no space.
        _$_findCachedViewById(ViewIds.loader).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showTabTip() {
        CoachTabTipCard card = (CoachTabTipCard) _$_findCachedViewById(ViewIds.coach_tip_card);
        // The card's close action is routed to presenter.onTabTipClosed.
        card.setCardVisuals(getString(R.string.library_tab_tip_title), getString(R.string.library_tab_tip_explanation),
                () -> presenter.onTabTipClosed());
        // The schedule tab, when the club has it, comes before the library (CoachHomeActivity).
        int tabs = ((app.club.ClubFeatures) presenter.clubFeatures).isScheduleEnabled() ? 4 : 3;
        // Points at the last tab. With schedule, 4 tabs gives index 3; without it, 3 tabs gives
        // index 2.
        card.setTabPointer(tabs - 1, tabs);
    }

    public void hideTabTip() {
        ((CoachTabTipCard) _$_findCachedViewById(ViewIds.coach_tip_card)).hideCard();
    }

    public View _$_findCachedViewById(int id) {
        View view = viewCache.get(id);
        // Before the view exists, a miss returns null and caches nothing. A null from findViewById
        // is stored but counts as a miss next time, so it is looked up again.
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
