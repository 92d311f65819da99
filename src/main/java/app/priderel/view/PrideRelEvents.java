/*
 * Event hub for the club finder list, built on one static PublishSubject per event type. Each emit
 * method publishes a value through ViewUtils.publishEvent. Each on method registers an Action1
 * through ViewUtils.subscribeOnEvent and returns its Subscription. A PublishSubject delivers only
 * values emitted after a subscriber registers, so earlier events are not replayed.
 */
package app.priderel.view;

import app.workout.model.RxLoader;

import app.priderel.list.ClubSelectedEvent;
import app.priderel.services.ServiceViewHolder;
import app.priderel.services.ServicesDialogFragment;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

import velrato.android.virtuagym.structure.presentation.screen.club.finder.view.PrideRelActivity;

import app.priderel.network.ClubServicesHandler;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import kotlin.Unit;

/**
 * event receivers in the Club Finder List.
 */
public final class PrideRelEvents extends RxLoader {

    // Event streams for local events
    public static final PublishSubject<ServicesDialogFragment.SearchQuery> searchClicked = PublishSubject.create();
    /**
     * Every stream is static, so all PrideRelEvents instances share them: an emit through one
     * instance, such as the one ViewHistory holds, reaches subscribers registered through any
     * other.
     */
    public static final PublishSubject<ViewHistory.Entry2> stateChanged = PublishSubject.create();
    /**
     * Both footer streams are emitted with null rather than a Unit value, so subscribers must not
     * dereference what they receive.
     */
    public static final PublishSubject<Unit> footerSingleTapUp = PublishSubject.create();
    public static final PublishSubject<Unit> footerDraggedUp = PublishSubject.create();
    public static final PublishSubject<ClubSelectedEvent> clubListItemClicked = PublishSubject.create();
    public static final PublishSubject<PrideRelActivity.ClubsLoadedEvent> clubDataUpdated = PublishSubject.create();
    /**
     * The network result and checkbox streams are filled from outside this class, through
     * emitServiceResponse and emitServiceCheckChanged.
     */
    public static final PublishSubject<ClubServicesHandler.ClubServicesResult> serviceResponse = PublishSubject.create();
    public static final PublishSubject<ServiceViewHolder.CheckedChangeEvent> serviceCheckChanged = PublishSubject.create();


    /**
     * Reaches subscribers registered through onSearchClicked.
     */
    public void emitSearchClicked(ServicesDialogFragment.SearchQuery searchResult) {
        ViewUtils.publishEvent(searchClicked, searchResult);
    }

    public void emitFooterSingleTapUp() {
        ViewUtils.publishEvent(footerSingleTapUp, null);
    }

    /**
     * The caller owns the returned Subscription and must unsubscribe it to stop receiving clicks.
     */
    public Subscription onClubListItemClicked(Action1<ClubSelectedEvent> action1) {
        return ViewUtils.subscribeOnEvent(clubListItemClicked, action1);
    }

    public Subscription onFooterSingleTapUp(Action1<Unit> action1) {
        return ViewUtils.subscribeOnEvent(footerSingleTapUp, action1);
    }

    public Subscription onSearchClicked(Action1<ServicesDialogFragment.SearchQuery> action1) {
        return ViewUtils.subscribeOnEvent(searchClicked, action1);
    }

    public Subscription onServiceCheckChanged(Action1<ServiceViewHolder.CheckedChangeEvent> action1) {
        return ViewUtils.subscribeOnEvent(serviceCheckChanged, action1);
    }

    public Subscription onServiceResponse(Action1<ClubServicesHandler.ClubServicesResult> action1) {
        return ViewUtils.subscribeOnEvent(serviceResponse, action1);
    }

    public Subscription onStateChanged(Action1<ViewHistory.Entry2> action1) {
        return ViewUtils.subscribeOnEvent(stateChanged, action1);
    }

    public Subscription onClubDataUpdated(Action1<PrideRelActivity.ClubsLoadedEvent> action1) {
        return ViewUtils.subscribeOnEvent(clubDataUpdated, action1);
    }

    /**
     * The parameter shadows the static field, so the class-qualified name is needed to publish to
     * the subject rather than to the argument.
     */
    public void emitStateChanged(ViewHistory.Entry2 stateChanged) {
        ViewUtils.publishEvent(PrideRelEvents.stateChanged, stateChanged);
    }

    public void emitFooterDraggedUp() {
        ViewUtils.publishEvent(footerDraggedUp, null);
    }

    public Subscription onFooterDraggedUp(Action1<Unit> action1) {
        return ViewUtils.subscribeOnEvent(footerDraggedUp, action1);
    }

    public void emitClubListItemClicked(ClubSelectedEvent prideRelListItemClicked) {
        ViewUtils.publishEvent(clubListItemClicked, prideRelListItemClicked);
    }
    /**
     * Subscribers registered through onClubDataUpdated receive the loaded clubs event.
     */
    public void emitClubDataUpdated(PrideRelActivity.ClubsLoadedEvent prideRelListItemClicked) {
        ViewUtils.publishEvent(clubDataUpdated, prideRelListItemClicked);
    }


    /**
     * Qualified for the same reason as emitStateChanged: the parameter shadows the field.
     */
    public void emitServiceResponse(ClubServicesHandler.ClubServicesResult serviceResponse) {
        ViewUtils.publishEvent(PrideRelEvents.serviceResponse, serviceResponse);
    }

    public void emitServiceCheckChanged(ServiceViewHolder.CheckedChangeEvent serviceResponse) {
        ViewUtils.publishEvent(serviceCheckChanged, serviceResponse);
    }
}
