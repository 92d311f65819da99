/*
 * Shows a coach client's intake and medical cards inside a pull-to-refresh scroll view. onCreate
 * gathers the dependencies. While the fragment is resumed, it listens to the sync bus's finished,
 * pending and error subjects. Each handler object holds a reference back to the fragment and calls
 * the static hideRefreshIndicator; the finished handler also reloads both cards. A pull gesture
 * starts a forced sync through ClientInfoRefreshListener, so a refresh runs as gesture, then sync,
 * then bus event, then spinner hidden. Views are found through a per-fragment id cache, which must
 * be emptied when the view is destroyed.
 */
package app.coach.clientinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.activity.rest.update.DependencyFactory;
import app.coach.overview.tabs.view.ClientInfoView;
import app.coach.settings.CoachTabTipPrefsInteractor;
import app.di.component.ElraLorComponent;
import app.resources.ids.ViewIds;
import app.sync.SyncEventBus;
import app.sync.SyncLauncher;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.units.DpConverter;

import rx.subscriptions.CompositeSubscription;

import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.coaching.intake.view.IntakeCard;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.coaching.medical.view.MedicalCard;
import velrato.android.virtuagym.structure.presentation.widget.card.coach.tabtip.CoachTabTipCard;

import java.util.HashMap;

/**
 * Shows a coach client's intake and medical information.
 */
public final class ClientInfoFragment extends Fragment implements ClientInfoView {
    /**
     * Holds the three bus subscriptions made in onResume. onPause uses clear() rather than
     * unsubscribe(), so this RxJava composite still accepts new subscriptions on the next resume.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public SyncEventBus syncBus;
    public DpConverter dimensionConverter;
    public SyncLauncher syncCommander;
    public CoachTabTipPrefsInteractor tabTipPrefsInteractor;

    /**
     * Maps view ids to views of the current view hierarchy. The lookup method creates it lazily,
     * and onDestroyView empties it.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ElraLorComponent component = (ElraLorComponent) DependencyFactory.createFeatureComponent(getActivity());
        syncBus = new SyncEventBus();
        dimensionConverter = component.applicationComponent.provideDimensionConverter();
        syncCommander = component.provideSyncCommander();
        tabTipPrefsInteractor = new CoachTabTipPrefsInteractor();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coach_client_info, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping views of the destroyed hierarchy makes the next view's ids get looked up afresh
        // instead of returning stale views.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        subscriptions.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sync finished: hides the spinner and reloads both cards.
        subscriptions.add(
                syncBus.subscribeInBackground(
                        SyncEventBus.syncFinishedSubject,
                        new ClientInfoSyncAction(this)
                )
        );
        subscriptions.add(
                syncBus.subscribeInBackground(
                        SyncEventBus.pendingSubject,
                        new ClientInfoVoidSubscriber<>(this)
                )
        );
        // Errors also hide the spinner, so a failed pull-to-refresh does not keep spinning.
        subscriptions.add(
                syncBus.subscribeInBackground(
                        SyncEventBus.errorSubject,
                        new ClientInfoSyncSubscriber<>(this)
                )
        );

        // Runs on every resume, after the listeners are in place.
        refreshCards();
    }

    @Override
    public void scrollToPosition(int scrollY) {
        NestedScrollView scrollView = (NestedScrollView) _$_findCachedViewById(ViewIds.scroll_view);
        if (scrollView != null) {
            scrollView.scrollTo(0, scrollY);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        BrandAwareSwipeRefreshLayout swipeRefresh = (BrandAwareSwipeRefreshLayout) _$_findCachedViewById(ViewIds.swipe_refresh);
        // The start offset is chosen so the spinner's travel ends at the converted 144 value. For
        // example, if 144 converts to 432 and the current end offset is 120, the start is 312 and
        // the end is 312 + 120 = 432.
        int withinActionBar = dimensionConverter.dpToPx(144);
        int scrollDistance = withinActionBar - swipeRefresh.getProgressViewEndOffset();
        swipeRefresh.setProgressViewOffset(false, scrollDistance, scrollDistance + swipeRefresh.getProgressViewEndOffset());
        int end = dimensionConverter.dpToPx(160);
        swipeRefresh.setProgressViewEndTarget(false, end);
        swipeRefresh.setOnRefreshListener(new ClientInfoRefreshListener(this));

        NestedScrollView scrollView = (NestedScrollView) _$_findCachedViewById(ViewIds.scroll_view);
        // Adds ViewUtils' spacing to the layout's own bottom padding instead of replacing it.
        scrollView.setPadding(
                scrollView.getPaddingLeft(),
                scrollView.getPaddingTop(),
                scrollView.getPaddingRight(),
                scrollView.getPaddingBottom() + ViewUtils.getScrollViewBottomSpacing(getContext())
        );

        // The tip card is filled only while this reports enabled; closing the card writes false
        // through TabTipCloseListener.
        if (tabTipPrefsInteractor.isCoachingTipEnabled()) {
            showTabTipIntro();
        }
    }

    private void showTabTipIntro() {
        TabTipCloseListener listener = new TabTipCloseListener(this);
        CoachTabTipCard coachTipCard = (CoachTabTipCard) _$_findCachedViewById(ViewIds.coach_tip_card);
        coachTipCard.setCardVisuals(
                getResources().getString(R.string.coaching_tab_tip_title),
                getResources().getString(R.string.coaching_tab_tip_explanation),
                listener
        );
        ((CoachTabTipCard) _$_findCachedViewById(ViewIds.coach_tip_card)).setTabPointer(4, 5);
    }

    /**
     * Public because ClientInfoSyncAction calls it after each finished sync.
     */
    public final void refreshCards() {
        ((IntakeCard) _$_findCachedViewById(ViewIds.intake_card)).reload();
        ((MedicalCard) _$_findCachedViewById(ViewIds.medical_card)).reload();
    }

    /**
     * Static so the sync handlers can reach it through their fragment reference. When there is no
     * view, as after onDestroyView, the call is simply skipped.
     */
    public static final void hideRefreshIndicator(ClientInfoFragment fragment) {
        BrandAwareSwipeRefreshLayout swipeRefresh = (BrandAwareSwipeRefreshLayout) fragment._$_findCachedViewById(ViewIds.swipe_refresh);
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Checks the cache first, then falls back to findViewById on the fragment's view and stores
     * the result. With no view it returns null and caches nothing. A stored null is searched again
     * on the next call, because get returns null for it.
     */
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }

        View cachedView = viewCache.get(id);
        if (cachedView == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            cachedView = view.findViewById(id);
            viewCache.put(id, cachedView);
        }

        return cachedView;
    }
}
