package app.access.virtuagym.callbacks;

import velrato.android.virtuagym.structure.presentation.screen.access.virtuagym.presenter.AccessPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hides the progress and shows the error message once the user was logged out after an HTTP error.
 */
public final class AccessErrorAction extends Lambda implements Function1 {
    public final AccessLogoutOnHttpError owner;
    public final String errorMessage;

    @Override
    public Object invoke(Object obj) {
        AccessPresenter.getView(this.owner.presenter).hideProgress();
        AccessPresenter.getView(this.owner.presenter).showError(this.errorMessage);
        return Unit.INSTANCE;
    }

    public AccessErrorAction(AccessLogoutOnHttpError accessLogoutOnHttpError, String str) {
        super(1);
        this.owner = accessLogoutOnHttpError;
        this.errorMessage = str;
    }
}
