/*
 * Error callback for access requests that always hides the progress indicator, then shows the
 * throwable's message unless that message is exactly "cancelled".
 */
package app.access.virtuagym.callbacks;

import velrato.android.virtuagym.structure.presentation.screen.access.virtuagym.presenter.AccessPresenter;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

/**
 * Hides the progress and shows the error to the user, unless the login was cancelled.
 */
public final class AccessErrorHandler<T> implements Action1 {
    public final AccessPresenter presenter;

    public AccessErrorHandler(AccessPresenter accessPresenter) {
        this.presenter = accessPresenter;
    }

    @Override
    public void call(Object t) {
        Throwable th = (Throwable) t;
        AccessPresenter.getView(this.presenter).hideProgress();
        String errorMessage = th.getMessage();
        // A null message is not equal to "cancelled", so showError is called with null in that
        // case.
        if (!Intrinsics.areEqual((Object) errorMessage, (Object) "cancelled")) {
            AccessPresenter.getView(this.presenter).showError(errorMessage);
        }
    }
}
