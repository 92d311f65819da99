package elritec.unsubscribe.presenter;

import app.analytics.AnalyticsTracker;
import app.network.NetworkDetector;
import app.sync.SyncLauncher;
import elritec.unsubscribe.interactor.ElriTecUnsubscribeInteractor;
import kotlin.jvm.internal.Intrinsics;
import rx.subscriptions.CompositeSubscription;

/**
 * The unsubscribe screen's presenter: its click and dialog listeners check the network, ask for
 * confirmation and run the unsubscribe through the interactor; the handlers close the screen or
 * show the error.
 */
public final class UnsubscribePresenter {

    public View view;
    public ElriTecUnsubscribeInteractor elriTecUnsubscribeInteractor;
    public AnalyticsTracker firebaseAnalyticsInteractor;
    public NetworkDetector networkDetector;
    public SyncLauncher syncCommander;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public interface View {
    }

    public static View getView(UnsubscribePresenter presenter) {
        if (presenter.view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        return presenter.view;
    }
}
