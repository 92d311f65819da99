/*
 * Wraps one PublishSubject as a Subject: subscribing reaches the inner subject through
 * unsafeSubscribe, and onNext, onError, onCompleted and hasObservers forward to it. The Sink
 * shares that same subject but offers only emit, so a holder of the sink can push events without
 * being able to complete or fail the bus.
 */
package events.bus;

import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/** An event bus: a subject whose sink emits each event to the current subscribers. */
public final class EventSubject<T> extends Subject<T, T> {

    public static final class Sink<T> {
        private final PublishSubject<T> subject;

        Sink(PublishSubject<T> subject) {
            this.subject = subject;
        }

        public void emit(T event) {
            subject.onNext(event);
        }
    }

    public final Sink<T> sink;
    private final PublishSubject<T> subject;

    private EventSubject(PublishSubject<T> subject) {
        super(subject::unsafeSubscribe);
        this.subject = subject;
        this.sink = new Sink<>(subject);
    }

    public static <T> EventSubject<T> create() {
        return new EventSubject<>(PublishSubject.<T>create());
    }

    @Override public void onNext(T value) { subject.onNext(value); }
    @Override public void onError(Throwable error) { subject.onError(error); }
    @Override public void onCompleted() { subject.onCompleted(); }
    @Override public boolean hasObservers() { return subject.hasObservers(); }
}
