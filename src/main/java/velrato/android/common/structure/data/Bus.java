package velrato.android.common.structure.data;

import rx.Subscription;

/** An event bus the screens listen on: one of its subjects, and what to do with each event. */
public interface Bus {

    Subscription subscribe(h2.x.a subject, rx.functions.Action1 action);
}
