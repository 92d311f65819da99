/*
 * Runs as the callback after the logout started by CmaHttpErrorHandler. It hides the presenter's
 * loading dialog and then shows the captured status message through the presenter's access-error
 * dialog. The invoke argument is ignored and Unit is returned.
 */
package app.access.cma.callbacks;

import velrato.android.virtuagym.structure.presentation.screen.access.cma.presenter.CmaAccessPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Given an API status message, hide the loading dialog and show the message to the user.
 */
public final class CmaStatusMessageAction extends Lambda implements Function1 {
    public final CmaHttpErrorHandler owner;
    public final String statusMessage;

    @Override
    public Object invoke(Object obj) {
        this.owner.presenter.view.hideLoadingDialog();
        CmaAccessPresenter cmaAccessPresenter = this.owner.presenter;
        String statusMessage = this.statusMessage;
        // A null captured message throws here, after the loading dialog has already been hidden.
        Intrinsics.checkExpressionValueIsNotNull(statusMessage, "statusMessage");
        cmaAccessPresenter.showAccessErrorMessageDialog(statusMessage);
        return Unit.INSTANCE;
    }

    public CmaStatusMessageAction(CmaHttpErrorHandler cmaHttpErrorHandler, String str) {
        super(1);
        this.owner = cmaHttpErrorHandler;
        this.statusMessage = str;
    }
}
