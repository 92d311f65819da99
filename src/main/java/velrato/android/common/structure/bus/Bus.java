package velrato.android.common.structure.bus;

import rx.Subscription;
import rx.subjects.PublishSubject;

/** An event bus as the cards and the player read it: the app's buses ({@code RxLoader} and its subclasses). */
public abstract class Bus {

    public abstract <T> Subscription subscribeInBackground(PublishSubject<T> observable, rx.functions.Action1<? super T> action);

    /** Subscribes the action to one of the bus's subjects (the callers' actions take the subjects' items or their cards). */
    @SuppressWarnings("unchecked")
    public Subscription subscribe(PublishSubject subject, rx.functions.Action1 action) {
        return subscribeInBackground(subject, action);
    }
}
