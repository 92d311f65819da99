package velrato.android.virtuagym.structure.presentation.event;

import rx.subjects.PublishSubject;

/** Publishes app events to whoever listens on {@link #events}. */
public class EventPublisher {
    public static final PublishSubject<Object> events = PublishSubject.create();

    public void post(Object event) {
        events.onNext(event);
    }
}
