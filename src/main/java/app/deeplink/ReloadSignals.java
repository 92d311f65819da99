package app.deeplink;

import rx.subjects.PublishSubject;

import app.workout.model.RxLoader;

/**
 * Fires reload, refresh and reset signals to any subscribers.
 * Used by deep links.
 */
public final class ReloadSignals extends RxLoader {

	final public static PublishSubject<Void> refreshSignal = PublishSubject.create();
	final public static PublishSubject<Void> reloadSignal = PublishSubject.create();
	final public static PublishSubject<Void> resetSignal = PublishSubject.create();

	public void fireReload() {
		ReloadSignals.reloadSignal.onNext(null);
	}
	public void fireRefresh() {
		ReloadSignals.refreshSignal.onNext(null);
	}
	public void fireReset() {
		ReloadSignals.resetSignal.onNext(null);
	}
}
