/*
 * Handles an error by logging the session out and handing the error's message to
 * CmaStatusMessageAction as the subscriber of the logout result. That action hides the loading
 * dialog and shows the message, so the dialog appears from that callback rather than from here.
 */
package app.access.cma.callbacks;

import app.data.auth.AuthProvider;
import app.paging.error.PagingException;
import app.session.SessionHandler;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.virtuagym.structure.presentation.screen.access.cma.presenter.CmaAccessPresenter;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.functions.Action1;

/**
 * On an HTTP error, logs out and then shows the status message of the error.
 */
public final class CmaHttpErrorHandler<T> implements Action1 {
    public final CmaAccessPresenter presenter;

    public CmaHttpErrorHandler(CmaAccessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object t) {
        // The incoming value is cast to PagingException, so any other error type fails with a
        // ClassCastException here. The message is read before logout starts so that the later
        // callback still has it.
        PagingException httpError = (PagingException) t;
        Intrinsics.checkExpressionValueIsNotNull(httpError, "httpError");
        String statusMessage = httpError.getMessage();
        CmaAccessPresenter cmaAccessPresenter = this.presenter;
        AuthProvider authProvider = cmaAccessPresenter.sessionHandler;
        if (authProvider != null) {
            h2.i logout = ((SessionHandler) authProvider).logout();
            Intrinsics.checkExpressionValueIsNotNull(logout, "sessionHandler.logout()");
            ViewUtils.subscribe(logout, new CmaStatusMessageAction(this, statusMessage));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionHandler");
        throw null;
    }
}
