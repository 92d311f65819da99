/*
 * Maps an AccessResponse onto the presenter's view in four cases. A missing response shows a
 * timeout dialog, and a successful one starts the presenter's token refresh and sync. An
 * already-used email shows its own dialog, and any other failure is logged and shown with its
 * server message. The dialog title is fetched once up front and shared by both message-dialog
 * branches, and the presenter's accent color styles every dialog. An unset presenter field throws
 * an UninitializedPropertyAccessException naming it; otherwise invoke returns Unit.
 */
package app.access.cma.callbacks;

import app.access.auth.AccessResponse;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl;
import velrato.android.common.structure.domain.branding.AccentColor;
import app.util.CommonUtils;
import app.workout.model.DataUtils;
import velrato.android.virtuagym.structure.presentation.screen.access.cma.presenter.CmaAccessPresenter;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles different login results and showing the correct message/action accordingly.
 */
public final class CmaLoginResultHandler extends Lambda implements Function1 {
    public final CmaAccessPresenter presenter;

    @Override
    public Object invoke(Object obj) {
        AccessResponse accessResponse = (AccessResponse) obj;
        CmaAccessPresenter presenter = this.presenter;
        ResourceRetriever resourceRetriever = presenter.resourceRetriever;
        if (resourceRetriever != null) {
            // The title is resolved before the branches, so even the success path needs the
            // resource retriever to be set.
            String title = ((ResourceRetrieverImpl) resourceRetriever).getString(velrato.android.virtuagym.pro.ryu.R.string.signuplogin_signup_error);
            // A null response is treated as a server timeout rather than as an error carrying its
            // own message.
            if (accessResponse == null) {
                CmaAccessPresenter.AccessView loadingView = presenter.view;
                if (loadingView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                loadingView.hideLoadingDialog();
                // The locale is fixed to English for formatting, and the "%s %s" pattern joins the
                // two localized strings with a space, so timeout text A and retry text B become "A
                // B".
                Locale locale = Locale.ENGLISH;
                Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.ENGLISH");
                Object[] objArr = new Object[2];
                ResourceRetriever resourceRetriever2 = presenter.resourceRetriever;
                if (resourceRetriever2 != null) {
                    objArr[0] = ((ResourceRetrieverImpl) resourceRetriever2).getString(velrato.android.virtuagym.pro.ryu.R.string.error_server_timeout);
                    ResourceRetriever resourceRetriever3 = presenter.resourceRetriever;
                    if (resourceRetriever3 != null) {
                        objArr[1] = ((ResourceRetrieverImpl) resourceRetriever3).getString(velrato.android.virtuagym.pro.ryu.R.string.try_again_later);
                        String format = CommonUtils.format(objArr, objArr.length, locale, "%s %s", "java.lang.String.format(locale, format, *args)");
                        CmaAccessPresenter.AccessView view = presenter.view;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        Intrinsics.checkExpressionValueIsNotNull(title, "title");
                        AccentColor colored = presenter.accentColor;
                        if (colored != null) {
                            view.showMessageDialog(title, format, colored);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("accentColor");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
                    throw null;
                }
            } else if (accessResponse.isSuccessful()) {
                // Success shows no dialog from here; what follows is left to refreshTokenAndSync.
                presenter.refreshTokenAndSync();
            } else if (accessResponse.isAlreadyInUse()) {
                // An email already in use gets a dedicated dialog, and no title or message text is
                // passed to it from here.
                CmaAccessPresenter.AccessView view2 = presenter.view;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                AccentColor colored2 = presenter.accentColor;
                if (colored2 != null) {
                    view2.showEmailAlreadyInUseDialog(colored2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("accentColor");
                    throw null;
                }
            } else {
                CmaAccessPresenter.AccessView view3 = presenter.view;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view3.hideLoadingDialog();
                // The server's error message must be non-null. It is logged as a
                // RegisterEmailException and then becomes the dialog body under the shared title.
                String message = accessResponse.getErrorMessage();
                Intrinsics.checkExpressionValueIsNotNull(message, "message");
                // The exception is an inner class of the presenter, so it is built from the
                // presenter reference held here.
                DataUtils.logException(presenter.new RegisterEmailException(message));
                CmaAccessPresenter.AccessView view4 = presenter.view;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(title, "title");
                AccentColor colored3 = presenter.accentColor;
                if (colored3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accentColor");
                    throw null;
                }
                view4.showMessageDialog(title, message, colored3);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            throw null;
        }
        return Unit.INSTANCE;
    }

    /**
     * The Lambda arity of 1 matches invoke's single AccessResponse argument.
     */
    public CmaLoginResultHandler(CmaAccessPresenter cmaAccessPresenter) {
        super(1);
        this.presenter = cmaAccessPresenter;
    }
}
