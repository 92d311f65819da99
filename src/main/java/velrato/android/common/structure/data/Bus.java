package velrato.android.common.structure.data;

import rx.Subscription;
import rx.subjects.PublishSubject;

/** An event bus the screens listen on: one of its subjects, and what to do with each event. */
public interface Bus {

    Subscription subscribe(PublishSubject subject, rx.functions.Action1 action);
}
