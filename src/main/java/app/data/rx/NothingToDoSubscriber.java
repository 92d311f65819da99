package app.data.rx;

/** A subscriber for a result nobody waits for: it ignores items and completion and only logs errors. */
public class NothingToDoSubscriber<T> extends ErrorLoggingSubscriber<T> {
}
