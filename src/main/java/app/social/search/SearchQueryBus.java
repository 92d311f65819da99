package app.social.search;

import app.workout.model.RxLoader;

import h2.x.a;

import rx.Subscription;

/**
 * Holds one process-wide query subject, so every subscriber sees each published query regardless
 * of which instance published it.
 */
public class SearchQueryBus extends RxLoader {

    public static final a<String> querySubject;

    static {
        // The first subject created here is discarded
        a.c();
        querySubject = a.c();
    }

    public void publishQuery(String text) {
        querySubject.g.a(text);
    }

    public Subscription subscribeToQuery(rx.functions.Action1<String> actionOnNext) {
        return subscribeInBackground(querySubject, actionOnNext);
    }
}
