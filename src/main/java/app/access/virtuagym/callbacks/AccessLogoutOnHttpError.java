/*
 * Reacts to an HTTP error by logging the session out through the presenter's session handler and
 * subscribing AccessErrorAction to the logout result. Hiding progress and showing the error
 * therefore happen in that callback, not here.
 */
package app.access.virtuagym.callbacks;

import app.data.auth.AuthProvider;
import app.paging.error.PagingException;
import app.session.SessionHandler;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.virtuagym.structure.presentation.screen.access.virtuagym.presenter.AccessPresenter;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.functions.Action1;

/**
 * On an HTTP error, logs the user out and then shows the message of the error.
 */
public final class AccessLogoutOnHttpError<T> implements Action1 {
    public final AccessPresenter presenter;

    public AccessLogoutOnHttpError(AccessPresenter accessPresenter) {
        this.presenter = accessPresenter;
    }

    @Override
    public void call(Object t) {
        // Only a PagingException is accepted. Its message is captured now because
        // AccessErrorAction ignores the logout result it receives and shows this stored text
        // instead.
        PagingException httpError = (PagingException) t;
        Intrinsics.checkExpressionValueIsNotNull(httpError, "it");
        String errorMessage = httpError.getMessage();
        // An unset session handler throws before any logout starts.
        AuthProvider authProvider = this.presenter.sessionHandler;
        if (authProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionHandler");
            throw null;
        }
        h2.i logout = ((SessionHandler) authProvider).logout();
        Intrinsics.checkExpressionValueIsNotNull(logout, "sessionHandler.logout()");
        ViewUtils.subscribe(logout, new AccessErrorAction(this, errorMessage));
    }
}
