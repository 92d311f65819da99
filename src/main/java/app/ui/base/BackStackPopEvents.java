package app.ui.base;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/** Back presses handed to the screen's panels, one stream for the whole app. */
public class BackStackPopEvents {

    private static final PublishSubject<Object> POPS = PublishSubject.create();

    /** A back press the screen hands to its panels. */
    public void post() {
        POPS.onNext(new Object());
    }

    public Subscription subscribe(Action1<Object> action) {
        return POPS.subscribe(action);
    }
}
