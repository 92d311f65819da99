/*
 * Static Rx subjects form an event bus for the activity player: the emit methods push values onto
 * them, and the subscribe methods attach actions through the inherited subscribeInBackground.
 * Because every subject is static, all instances share them, so an event emitted through one
 * instance reaches subscribers registered through any other. A PublishSubject delivers only the
 * events emitted after a subscription is made, so earlier events are not replayed.
 */
package app.activity.player;

import android.util.Pair;

import app.activity.presentation.widget.dialog.WorkoutPauseFragment;
import app.units.Duration;
import app.workout.model.RxLoader;

import rx.Subscription;
import rx.subjects.PublishSubject;

public class ViewEventBus extends RxLoader
{

    public static final PublishSubject<Duration> contentSubject = PublishSubject.create();

    public static final PublishSubject<WorkoutPauseFragment> stateSubject;

    public static final PublishSubject<Integer> pageSubject;

    public static final PublishSubject<Integer> countSubject;

    public static final PublishSubject<Pair<ActivityPlaylistItem, ActivityPlaylistItem>> pairSubject;

    public static final PublishSubject<Void> signalSubject;

    static {
        PublishSubject.create();
        stateSubject = PublishSubject.create();
        PublishSubject.create();
        pageSubject = PublishSubject.create();
        countSubject = PublishSubject.create();
        PublishSubject.create();
        pairSubject = PublishSubject.create();
        signalSubject = PublishSubject.create();
    }

    /** The playlist moved on (the item left, the item now played), as the player page subscribes to it. */
    public static final PublishSubject<Pair<ActivityPlaylistItem, ActivityPlaylistItem>> TYPE = pairSubject;

    public void emitSignal() {
        // A Void subject carries no payload, so the signal is a null cast to Void.
        signalSubject.onNext((Void) null);
    }

    public void emitContent(Duration duration)
    {
        contentSubject.onNext(duration);
    }

    public void emitState(WorkoutPauseFragment state)
    {
        stateSubject.onNext(state);
    }

    public void emitPage(int index)
    {
        // The value is boxed to Integer because the subject's type parameter cannot be a
        // primitive.
        Integer value = index;
        pageSubject.onNext(value);
    }

    public void emitCount(int count)
    {
        Integer value = count;
        countSubject.onNext(value);
    }

    public void emitPair(Pair<ActivityPlaylistItem, ActivityPlaylistItem> pair)
    {
        pairSubject.onNext(pair);
    }

    public Subscription subscribeSignal(rx.functions.Action1<Void> onEvent)
    {
        return subscribeInBackground(signalSubject, onEvent);
    }

    /**
     * These subscribers receive the same events as subscribers of the TYPE alias, since both refer
     * to pairSubject.
     */
    public Subscription subscribePair(rx.functions.Action1<Pair<ActivityPlaylistItem, ActivityPlaylistItem>> onEvent)
    {
        return subscribeInBackground(pairSubject, onEvent);
    }
}
