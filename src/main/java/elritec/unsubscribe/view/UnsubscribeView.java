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
import java.util.HashMap;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * The selected coach client's unsubscribe screen: pull to sync the client, and the unsubscribe
 * button, which (after confirmation, online only) ends the client's membership and closes.
 */
public class UnsubscribeView extends BaseActivity implements UnsubscribePresenter.View {

    public UnsubscribePresenter presenter;
    public DialogFactory dialogFactory;
    public LoadingDialog loader;
    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_unsubscribe);
        ActivityComponent component = (ActivityComponent) DependencyFactory.createActivityComponent(this);
        dialogFactory = component.dialogFactory();
        presenter = new UnsubscribePresenter();
        ElriTecUnsubscribeInteractor interactor = new ElriTecUnsubscribeInteractor();
        interactor.elriTecRepository = new ElriTecDao();
        interactor.elriTecRepository.elriTecMapper = new ElriTecMapper();
        interactor.elriTecDataMapper = new SelectedElriTecStore();
        interactor.clubMemberRequester = new ClubMemberRequester();
        interactor.clubMemberRequester.source = component.providePagingLoader();
        presenter.elriTecUnsubscribeInteractor = interactor;
        presenter.firebaseAnalyticsInteractor = component.getAnalyticsTracker();
        presenter.networkDetector = new NetworkDetector(this);
        presenter.syncCommander = component.syncCommander();
        presenter.view = this;
        ((SwipeRefreshLayout) _$_findCachedViewById(R.id.swipe_refresh)).setOnRefreshListener(new RefreshListener(this));
        _$_findCachedViewById(R.id.button_unsubscribe_client).setOnClickListener(new UnsubscribeClickListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.subscriptions.a();
    }

    public final UnsubscribePresenter getPresenter() {
        return presenter;
    }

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
        loader = dialogFactory.getLoadingDialog(R.string.please_wait);
        loader.show();
    }

    public final void hideLoader() {
        if (loader != null) {
            loader.dismiss();
        }
    }

    public final void close() {
        finish();
    }

    public final void stopRefreshing() {
        ((SwipeRefreshLayout) _$_findCachedViewById(R.id.swipe_refresh)).setRefreshing(false);
    }
}
