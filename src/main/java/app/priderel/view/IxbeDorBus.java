package app.priderel.view;

import app.android.common.structure.data.RxBus;
import app.priderel.list.ClubSelectedEvent;
import app.priderel.network.ClubServicesHandler;
import app.priderel.services.ServiceViewHolder;
import app.priderel.services.ServicesDialogFragment;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Event bus of the club finder screen: its list, map gestures, search and service filter publish
 * and subscribe here. The streams are static, so every bus instance shares them.
 */
public final class IxbeDorBus extends RxBus {

    public static final PublishSubject<Object> footerSingleTapUp = PublishSubject.create();
    public static final PublishSubject<Object> footerDraggedUp = PublishSubject.create();
    /** Every other event of the screen; subscribers pick theirs by type. */
    public static final PublishSubject<Object> events = PublishSubject.create();

    /** The list panel reached the top (shown) or the bottom (hidden). */
    public static final class ListShown {
    }

    public static final class ListHidden {
    }

    /** The list footer was tapped. */
    public void emitFooterSingleTapUp() {
        footerSingleTapUp.onNext(new Object());
    }

    /** The list footer was dragged up. */
    public void emitFooterDraggedUp() {
        footerDraggedUp.onNext(new Object());
    }

    public void post(Object event) {
        events.onNext(event);
    }

    public void postClubsLoaded(Object clubsLoadedEvent) {
        post(clubsLoadedEvent);
    }

    public Subscription subscribeOnStateChanged(Action1<ScrollStateTracker.StateEvent> action) {
        return on(ScrollStateTracker.StateEvent.class, action);
    }

    public Subscription subscribeOnSearch(Action1<ServicesDialogFragment.SearchQuery> action) {
        return on(ServicesDialogFragment.SearchQuery.class, action);
    }

    public Subscription subscribeOnListShown(Action1<ListShown> action) {
        return on(ListShown.class, action);
    }

    public Subscription subscribeOnListHidden(Action1<ListHidden> action) {
        return on(ListHidden.class, action);
    }

    public Subscription subscribeOnClubSelected(Action1<ClubSelectedEvent> action) {
        return on(ClubSelectedEvent.class, action);
    }

    public Subscription subscribeToServices(Action1<ClubServicesHandler.ClubServicesResult> action) {
        return on(ClubServicesHandler.ClubServicesResult.class, action);
    }

    public Subscription subscribeToCheckedChanges(Action1<ServiceViewHolder.CheckedChangeEvent> action) {
        return on(ServiceViewHolder.CheckedChangeEvent.class, action);
    }

    <T> Subscription on(Class<T> type, Action1<T> action) {
        return events.ofType(type).observeOn(AndroidSchedulers.mainThread()).subscribe(action);
    }
}
