package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.item.presenter;

import app.deeplink.DeepLinkRouter;
import app.notification.db.NotificationItem;
import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import velrato.android.virtuagym.structure.domain.db.notification.NotificationDataMapper;

import rx.subscriptions.CompositeSubscription;

/** The presenter of one notification row: the item it shows and what a tap on it uses. */
public class NotificationPresenter {
    public NotificationItem item;
    public NotificationView view;
    public DeepLinkRouter deeplinkHandler;
    public FirebaseAnalyticsInteractor firebaseAnalyticsInteractor;
    public NotificationDataMapper notificationDataMapper;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    /** Ends the row's running work (its subscriptions) when the holder is recycled. */
    public final Interactor interactor = new Interactor();

    public final class Interactor {
        public void dispose() {
            subscriptions.clear();
        }
    }

    public interface NotificationView {
    }
}
