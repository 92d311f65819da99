/*
 * Handles a paging HTTP error on the coaching access screen by logging the user out. The error's
 * status message is captured before logout starts. The LogoutFailureAction given to subscribeWith
 * can then hide the loading dialog and show that message from the logout subscription.
 */
package app.coach.access.listeners;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import app.data.auth.AuthProvider;

import app.paging.error.PagingException;

import app.session.SessionHandler;

import velrato.android.virtuagym.structure.presentation.screen.coach.access.presenter.CoachingAccessPresenter;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

public final class LogoutErrorHandler<T> implements Action1 {
    public final CoachingAccessPresenter presenter;

    @Override
    public void call(Object obj) {
        // The incoming object must be a PagingException, and any other type fails this cast.
        PagingException pagingException = (PagingException) obj;
        Intrinsics.checkExpressionValueIsNotNull(pagingException, "httpError");
        String message = pagingException.getStatusMessage();
        AuthProvider authProvider = this.presenter.sessionHandler;
        if (authProvider != null) {
            h2.i logout = ((SessionHandler) authProvider).logout();
            Intrinsics.checkExpressionValueIsNotNull(logout, "sessionHandler.logout()");
            ViewUtils.subscribeWith(logout, new LogoutFailureAction(this, message));
            return;
        }
        // Reached only when the presenter's sessionHandler was never set, and it throws the Kotlin
        // uninitialized-property exception.
        Intrinsics.throwUninitializedPropertyAccessException("sessionHandler");
        throw null;
    }

    public LogoutErrorHandler(CoachingAccessPresenter coachingAccessPresenter) {
        this.presenter = coachingAccessPresenter;
    }
}
