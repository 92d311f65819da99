/*
 * Relays search text to listeners through one static subject that every instance shares, so text
 * published on any bus reaches subscribers of all buses.
 */
package app.social.search;

import app.workout.model.RxLoader;

import rx.Subscription;
import rx.subjects.PublishSubject;

public class SearchQueryBus extends RxLoader {

    public static final PublishSubject<String> querySubject;

    static {
        // The first subject created here is discarded
        PublishSubject.create();
        querySubject = PublishSubject.create();
    }

    public void publishQuery(String text) {
        // Only subscribers attached at this moment get the text, because a PublishSubject does not
        // replay earlier values.
        querySubject.onNext(text);
    }

    public Subscription subscribeToQuery(rx.functions.Action1<String> actionOnNext) {
        return subscribeInBackground(querySubject, actionOnNext);
    }
}
