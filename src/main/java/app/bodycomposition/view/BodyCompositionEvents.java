/*
 * Relays list items from any caller to observers. The subject is static, so every instance shares
 * one stream, and as a PublishSubject it delivers only items posted after a subscriber joins.
 */
package app.bodycomposition.view;

import app.syvevio.dialog.item.BodyCompositionListItem;
import app.data.rx.ErrorAction;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class BodyCompositionEvents {

    public static BodyCompositionEvents instance;
    public static final PublishSubject<BodyCompositionListItem> subject = PublishSubject.create();

    public void post(BodyCompositionListItem item) {
        subject.onNext(item);
    }

    public Subscription observe(rx.functions.Action1<BodyCompositionListItem> bodyCompositionListItemAction) {
        // Delivery runs on the Android main thread, and stream errors go to ErrorAction.
        return subject.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(bodyCompositionListItemAction, new ErrorAction());
    }
}
