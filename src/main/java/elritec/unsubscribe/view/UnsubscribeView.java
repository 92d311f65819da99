/*
 * onCreate builds the screen's objects by hand: the presenter, and its interactor with a client
 * DAO, the selected-client store and a club member requester, plus listeners on the swipe layout
 * and the unsubscribe button. onResume subscribes to the sync bus's done events, resumes both
 * cards and reloads the activation card's visibility. onPause clears the presenter's subscriptions
 * and pauses the cards, so each resume starts with fresh subscriptions. Every view lookup goes
 * through a lazily created cache from layout id to view.
 */
package elritec.unsubscribe.view;

import android.os.Bundle;
import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.activity.rest.update.DependencyFactory;
import app.android.common.structure.domain.api.clubmember.requester.ClubMemberRequester;
import app.dialog2.DialogFactory;
import app.dialog2.LoadingDialog;
import app.elritec.ElriTecMapper;
import app.elritec.db.ElriTecDao;
import app.elritec.db.SelectedElriTecStore;
import app.network.NetworkDetector;
import elritec.unsubscribe.interactor.ElriTecUnsubscribeInteractor;
import elritec.unsubscribe.presenter.UnsubscribePresenter;
import elritec.unsubscribe.presenter.ViewRefreshAction;
import app.sync.SyncEventBus;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.presentation.widget.card.base.TitledCard;
import velrato.android.virtuagym.structure.presentation.widget.card.coach.activateclient.ActivateElriTecCard;
import velrato.android.virtuagym.structure.presentation.widget.card.coach.product.ClubMemberProductCard;
import java.util.HashMap;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * The selected coach client's unsubscribe screen: the client's products card, the activation card
 * (while the client has not activated the account), pull to sync the client (the cards reload
 * after it), and the unsubscribe button, which (after confirmation, online only) ends the
 * client's membership and closes.
 */
public class UnsubscribeView extends BaseActivity implements UnsubscribePresenter.View {

    public UnsubscribePresenter presenter;
    public DialogFactory dialogFactory;
    public LoadingDialog loader;
    /**
     * Created on first use in _$_findCachedViewById; maps a layout id to its view so repeated
     * lookups skip findViewById.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_unsubscribe);
        // The activity component supplies the dialog factory, the paging loader, the analytics
        // tracker and the sync launcher; the other objects below are created directly.
        ActivityComponent component = DependencyFactory.createActivityComponent(this);
        dialogFactory = component.dialogFactory();
        presenter = new UnsubscribePresenter();
        ElriTecUnsubscribeInteractor interactor = new ElriTecUnsubscribeInteractor();
        // The DAO gets its mapper before updateContent calls findSelected on it.
        interactor.elriTecRepository = new ElriTecDao();
        interactor.elriTecRepository.elriTecMapper = new ElriTecMapper();
        interactor.elriTecDataMapper = new SelectedElriTecStore();
        interactor.clubMemberRequester = new ClubMemberRequester();
        // The requester's source is the component's paging loader.
        interactor.clubMemberRequester.source = component.providePagingLoader();
        presenter.elriTecUnsubscribeInteractor = interactor;
        presenter.firebaseAnalyticsInteractor = component.getAnalyticsTracker();
        presenter.networkDetector = new NetworkDetector(this);
        presenter.syncCommander = component.syncCommander();
        // Set after every dependency; the presenter's getView throws the uninitialized-property
        // exception while this field is still null.
        presenter.view = this;
        ((SwipeRefreshLayout) _$_findCachedViewById(R.id.swipe_refresh)).setOnRefreshListener(new RefreshListener(this));
        _$_findCachedViewById(R.id.button_unsubscribe_client).setOnClickListener(new UnsubscribeClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A finished sync (the pull to refresh) reloads the cards and the content.
        presenter.subscriptions.add(new SyncEventBus().subscribeInBackground(SyncEventBus.doneSubject, new ViewRefreshAction(presenter)));
        ((TitledCard) _$_findCachedViewById(R.id.product_card)).onViewResumed();
        ((TitledCard) _$_findCachedViewById(R.id.activate_coach_client_card)).onViewResumed();
        // Runs on every resume, so the activation card follows the selected client as stored at
        // that moment.
        updateContent();
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear, unlike unsubscribe, leaves the CompositeSubscription usable, so the next onResume
        // can add its sync bus and findSelected subscriptions to it again.
        presenter.subscriptions.clear();
        ((ClubMemberProductCard) _$_findCachedViewById(R.id.product_card)).onViewPaused();
        ((ActivateElriTecCard) _$_findCachedViewById(R.id.activate_coach_client_card)).onViewPaused();
    }

    /** The activation card is shown while the selected client has not activated the account. */
    public final void updateContent() {
        // Added to the presenter's subscriptions so onPause cancels a lookup still running; the
        // result reaches setVisibility through ViewUtils.observeOnMainThread. No selected client
        // (null) hides the card, as does a client whose activation is not pending.
        presenter.subscriptions.add(ViewUtils.observeOnMainThread(presenter.elriTecUnsubscribeInteractor.elriTecRepository.findSelected())
                .subscribe(client -> _$_findCachedViewById(R.id.activate_coach_client_card)
                        .setVisibility(client != null && client.userActivationPending ? View.VISIBLE : View.GONE)));
    }

    public final UnsubscribePresenter getPresenter() {
        return presenter;
    }

    /**
     * Looks each view up once and keeps it; a null from findViewById is stored too, but since a
     * stored null reads back as null, the lookup is simply tried again next time.
     */
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final void showLoader() {
        // Each call makes a new dialog and overwrites loader, so hideLoader dismisses only the
        // latest one.
        loader = dialogFactory.getLoadingDialog(R.string.please_wait);
        loader.show();
    }

    public final void hideLoader() {
        // Covers hideLoader being called before any showLoader.
        if (loader != null) {
            loader.dismiss();
        }
    }

    public final void close() {
        finish();
    }

    /**
     * Turns off the swipe layout's spinner once the pull to refresh has been handled.
     */
    public final void stopRefreshing() {
        ((SwipeRefreshLayout) _$_findCachedViewById(R.id.swipe_refresh)).setRefreshing(false);
    }
}
