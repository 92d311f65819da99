/*
 * Error callback that silently discards every Throwable passed to it.
 */
package app.ui.confetti;

import rx.functions.Action1;

public final class ErrorIgnorer<T> implements Action1<Throwable> {
	public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

	public ErrorIgnorer() {
	}

	@Override
	public final void call(Throwable it) {
	}
}
