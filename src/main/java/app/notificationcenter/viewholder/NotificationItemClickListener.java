/*
 * Handles a tap on one notification row by driving that row's presenter. On a tap while the item
 * is not yet marked clicked, it restyles the row as read and subscribes to a mark-clicked update
 * through the data mapper. Every tap then routes the item's deeplink and logs an analytics event.
 * All state it touches lives on the presenter that the view holder builds.
 */
package app.notificationcenter.viewholder;

import android.net.Uri;
import android.view.View;

import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import velrato.android.common.structure.data.analytics.event.ActionEvent;
import velrato.android.common.structure.data.analytics.event.name.ActionEventName;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.virtuagym.structure.domain.db.notification.NotificationDataMapper;
import app.notification.db.NotificationItem;
import app.deeplink.DeepLinkRouter;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.item.presenter.NotificationPresenter;

import rx.subscriptions.CompositeSubscription;

public final class NotificationItemClickListener implements View.OnClickListener {

    public final NotificationViewHolder holder;

    public NotificationItemClickListener(NotificationViewHolder notificationViewHolder) {
        this.holder = notificationViewHolder;
    }

    @Override
    public final void onClick(View view) {

        NotificationPresenter presenter = this.holder.presenter;

        NotificationItem notificationItem = presenter.item;
        // Read styling and the mark-clicked update run only while the item's clicked flag is
        // false; deep-link routing and logging below run on every tap either way.
        if (!notificationItem.clicked) {
            NotificationPresenter.NotificationView notificationView = presenter.view;
            ((NotificationViewHolder) notificationView).applyReadStyle();
            CompositeSubscription compositeSubscription = presenter.subscriptions;
            NotificationDataMapper notificationDataMapper = presenter.notificationDataMapper;
            NotificationItem notificationItem2 = presenter.item;
            h2.i<Integer> markClicked = notificationDataMapper.markClicked(notificationItem2);
            // The subscription is kept in the presenter's CompositeSubscription so it can be
            // unsubscribed together with the presenter's other subscriptions; the Integer it emits
            // is ignored.
            compositeSubscription.add(ViewUtils.applySchedulers(markClicked).subscribe());
        }
        NotificationItem notificationItem3 = presenter.item;
        Uri parse = Uri.parse(notificationItem3.getDeeplink());
        DeepLinkRouter deepLinkRouter = presenter.deeplinkHandler;
        deepLinkRouter.handleDeepLink(parse);
        String uri = parse.toString();
        // The logged event carries the parsed deeplink's string form as its parameter, alongside
        // the notification-item event name.
        ActionEvent actionEvent = new ActionEvent(ActionEventName.NOTIFICATION_ITEM, uri);
        FirebaseAnalyticsInteractor firebaseAnalyticsInteractor = presenter.firebaseAnalyticsInteractor;
        firebaseAnalyticsInteractor.logEvent(actionEvent);
    }
}
