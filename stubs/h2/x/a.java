// Stand-in for RxJava 1's rx.subjects.PublishSubject under its renamed name h2.x.a: a Subject around a real PublishSubject; field g is its state (g.a(v) = onNext).
package h2.x;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public final class a<T> extends Subject<T, T> {

    /** PublishSubjectState: its a(v) is onNext(v). */
    public static final class State<T> {
        private final PublishSubject<T> subject;

        State(PublishSubject<T> subject) {
            this.subject = subject;
        }

        public void a(T value) {
            subject.onNext(value);
        }
    }

    public final State<T> g;
    private final PublishSubject<T> subject;

    private a(PublishSubject<T> subject) {
        super(subject::unsafeSubscribe);
        this.subject = subject;
        this.g = new State<>(subject);
    }

    // create()
    public static <T> a<T> c() {
        return new a<>(PublishSubject.<T>create());
    }

    // onNext
    public void a(T value) {
        subject.onNext(value);
    }

    // subscribeOn
    public Observable<T> b(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    @Override public void onNext(T value) { subject.onNext(value); }
    @Override public void onError(Throwable error) { subject.onError(error); }
    @Override public void onCompleted() { subject.onCompleted(); }
    @Override public boolean hasObservers() { return subject.hasObservers(); }
}
