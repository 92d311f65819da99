/*
 * Event bus for the group overview screen, built on RxJava 1 PublishSubjects. The trigger methods
 * emit null on the Void subjects, and the send methods push heart-rate values or lists. Two
 * subscribe helpers attach callbacks to the update and finish streams through the inherited
 * subscribeInBackground. Because PublishSubject does not replay, a callback only receives events
 * emitted after it subscribed.
 */
package group.overview.bus;

import app.workout.model.RxLoader;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

import workout.heartrate.HeartRateValue;

public class GroupOverviewBus extends RxLoader {

    /**
     * The subjects are static, so they are shared by every bus instance. An event triggered on one
     * instance reaches subscribers registered through any other.
     */
    public static final PublishSubject<Void> refreshSubject = PublishSubject.create();
    public static final PublishSubject<Void> finishSubject = PublishSubject.create();
    public static final PublishSubject<HeartRateValue> itemSubject = PublishSubject.create();
    public static final PublishSubject<List<HeartRateValue>> itemsSubject = PublishSubject.create();
    public static final PublishSubject<Void> updateSubject = PublishSubject.create();
    public static final PublishSubject<Void> joinSubject = PublishSubject.create();
    public static final PublishSubject<Void> leaveSubject = PublishSubject.create();

    public void triggerLeave() {
        leaveSubject.onNext(null);
    }

    public void triggerRefresh() {
        refreshSubject.onNext(null);
    }

    public void triggerJoin() {
        joinSubject.onNext(null);
    }

    public void triggerFinish() {
        finishSubject.onNext(null);
    }

    public void triggerUpdate() {
        updateSubject.onNext(null);
    }

    public void sendItem(HeartRateValue item) {
        itemSubject.onNext(item);
    }

    /**
     * An update triggered before this call is lost to the new subscriber; hold the returned
     * Subscription to unsubscribe later.
     */
    public Subscription subscribeToUpdates(Action1<Void> onNext) {
        return subscribeInBackground(GroupOverviewBus.updateSubject, onNext);
    }

    public void sendItems(List<HeartRateValue> items) {
        itemsSubject.onNext(items);
    }

    public Subscription subscribeToFinish(Action1<Void> onNext) {
        return subscribeInBackground(GroupOverviewBus.finishSubject, onNext);
    }

}
