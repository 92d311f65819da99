/*
 * A one-argument Kotlin function run from the logout subscription that LogoutErrorHandler starts.
 * It hides the presenter's loading dialog, shows the status message captured from the original
 * error, ignores its own argument and returns Unit.
 */
package app.coach.access.listeners;

import velrato.android.virtuagym.structure.presentation.screen.coach.access.presenter.CoachingAccessPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class LogoutFailureAction extends Lambda implements Function1 {
    public final LogoutErrorHandler owner;
    public final String statusMessage;

    @Override
    public Object invoke(Object obj) {
        this.owner.presenter.getView().hideLoadingDialog();
        CoachingAccessPresenter presenter = this.owner.presenter;
        String message = this.statusMessage;
        Intrinsics.checkExpressionValueIsNotNull(message, "statusMessage");
        CoachingAccessPresenter.showAccessErrorMessageDialog(presenter, message);
        return Unit.INSTANCE;
    }

    public LogoutFailureAction(LogoutErrorHandler logoutErrorHandler, String str) {
        // Arity 1 matches the single argument that Function1 takes.
        super(1);
        this.owner = logoutErrorHandler;
        this.statusMessage = str;
    }
}
