package app.activity.player;

import android.util.Pair;

import app.activity.presentation.widget.dialog.WorkoutPauseFragment;
import app.units.Duration;
import app.workout.model.RxLoader;

import rx.Subscription;

public class ViewEventBus extends RxLoader
{

    /**
     * The subjects are static, so every instance of this class shares the same streams.
     */
    public static final h2.x.a<Duration> contentSubject = h2.x.a.c();

    public static final h2.x.a<WorkoutPauseFragment> stateSubject;

    public static final h2.x.a<Integer> pageSubject;

    public static final h2.x.a<Integer> countSubject;

    public static final h2.x.a<Pair<ActivityPlaylistItem, ActivityPlaylistItem>> pairSubject;

    public static final h2.x.a<Void> signalSubject;

    static {
        // Result discarded; the subject is created and never stored.
        h2.x.a.c();
        stateSubject = h2.x.a.c();
        // Result discarded; the subject is created and never stored.
        h2.x.a.c();
        pageSubject = h2.x.a.c();
        countSubject = h2.x.a.c();
        // Result discarded; the subject is created and never stored.
        h2.x.a.c();
        pairSubject = h2.x.a.c();
        signalSubject = h2.x.a.c();
    }

    /** The playlist moved on (the item left, the item now played), as the player page subscribes to it. */
    public static final h2.x.a<Pair<ActivityPlaylistItem, ActivityPlaylistItem>> TYPE = pairSubject;

    public void emitSignal() {
        // Signal carries no value, so subscribers receive null.
        signalSubject.g.a((Void) null);
    }

    public void emitContent(Duration duration)
    {
        contentSubject.g.a(duration);
    }

    public void emitState(WorkoutPauseFragment state)
    {
        stateSubject.g.a(state);
    }

    public void emitPage(int index)
    {
        // Boxed because the subject emits Integer objects.
        Integer value = index;
        pageSubject.g.a(value);
    }

    public void emitCount(int count)
    {
        Integer value = count;
        countSubject.g.a(value);
    }

    public void emitPair(Pair<ActivityPlaylistItem, ActivityPlaylistItem> pair)
    {
        pairSubject.g.a(pair);
    }

    public Subscription subscribeSignal(rx.functions.Action1<Void> onEvent)
    {
        // Only the signal and pair streams have subscribe methods here; the rest are emit-only.
        return subscribeInBackground(signalSubject, onEvent);
    }

    public Subscription subscribePair(rx.functions.Action1<Pair<ActivityPlaylistItem, ActivityPlaylistItem>> onEvent)
    {
        return subscribeInBackground(pairSubject, onEvent);
    }
}
