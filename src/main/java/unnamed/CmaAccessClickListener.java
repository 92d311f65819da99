/*
 * Routes each click on the access screen to the presenter of the CmaAccessActivity target,
 * choosing the branch by the caseIndex fixed at construction. Three of the four cases delegate to
 * a single presenter or navigator method. Email registration runs inline: it checks connectivity,
 * validates the form, starts registration through the access model with results sent to a
 * CmaLoginResultHandler, and shows a loading dialog. Most presenter fields are null-checked on
 * each read, and a null one raises Kotlin's uninitialized-property exception named after that
 * field.
 */
package unnamed;

import android.view.View;

import app.access.cma.callbacks.CmaLoginResultHandler;
import app.access.model.AccessModel;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.deeplink.ActivityNavigator;
import velrato.android.common.structure.data.network.NetworkDetector;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl;
import velrato.android.common.structure.domain.branding.AccentColor;
import app.tracking.events.AnalyticsActionEvent;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.access.cma.presenter.CmaAccessPresenter;
import velrato.android.virtuagym.structure.presentation.screen.access.cma.view.CmaAccessActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the access screen; target must be a CmaAccessActivity. Case 0 logs in, 1
 * registers by email, 2 opens the forgot-password page and 3 opens the developer settings.
 */
public final class CmaAccessClickListener implements View.OnClickListener {
    /**
     * Selects which branch onClick runs; only values 0 through 3 are handled.
     */
    public final int caseIndex;
    /**
     * Cast to CmaAccessActivity on every click, so a target of another type fails with
     * ClassCastException when clicked.
     */
    public final Object target;

    @Override
    public final void onClick(View p1) {

        switch (this.caseIndex) {
            case 0:
                ((CmaAccessActivity) this.target).getPresenter().onLoginButtonClicked();
                return;
            case 1: {
                CmaAccessPresenter cmaAccessPresenter =
                        ((CmaAccessActivity) this.target).getPresenter();
                // Without a network the presenter only shows its no-network message; no
                // validation, request or analytics event follows.
                NetworkDetector networkDetector = cmaAccessPresenter.networkDetector;
                if (networkDetector != null) {
                    if (networkDetector.isConnected()) {
                        CmaAccessPresenter.AccessView view = cmaAccessPresenter.view;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        // Starts true and is cleared if either text is empty. For example, email
                        // "a@b" with an empty password gives false, and no request is sent.
                        boolean bothEntered = true;
                        // Invalid input only hides the keyboard and shows the validation error;
                        // the registration request is skipped, but the analytics event below is
                        // still sent.
                        if (view.hasInvalidInput()) {
                            view = cmaAccessPresenter.view;
                            if (view == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                                throw null;
                            }
                            view.hideKeyboard();
                            view = cmaAccessPresenter.view;
                            if (view == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                                throw null;
                            }
                            view.showValidationError();
                        } else {
                            view = cmaAccessPresenter.view;
                            if (view == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                                throw null;
                            }
                            String emailOrAccountName = view.getEmailText();
                            CmaAccessPresenter.AccessView accessView2 = cmaAccessPresenter.view;
                            if (accessView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                                throw null;
                            }
                            String password = accessView2.getPasswordText();
                            // passwordEntered first holds the email length and then the password
                            // length; only a length of 0 clears bothEntered, so whitespace-only
                            // text still counts as entered.
                            int passwordEntered = emailOrAccountName.length();
                            if (passwordEntered <= 0) {
                                bothEntered = false;
                            }
                            passwordEntered = password.length();
                            if (passwordEntered <= 0) {
                                bothEntered = false;
                            }
                            if (bothEntered) {
                                // The registration subscription joins the presenter's
                                // CompositeSubscription, so unsubscribing that composite also
                                // stops delivery to the CmaLoginResultHandler.
                                rx.subscriptions.CompositeSubscription subscriptions = cmaAccessPresenter
                                        .subscriptions;
                                AccessModel accessModel = cmaAccessPresenter.accessModel;
                                if (accessModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("accessModel");
                                    throw null;
                                }
                                h2.i observable = accessModel.registerWithEmail(emailOrAccountName, password);
                                Intrinsics.checkExpressionValueIsNotNull(observable, "accessModel.registerWithEmail(email, password)");
                                subscriptions.add(ViewUtils.subscribe(observable,
                                        new CmaLoginResultHandler(cmaAccessPresenter)));
                                view = cmaAccessPresenter.view;
                                if (view == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("view");
                                    throw null;
                                }
                                // The keyboard is hidden and the loading dialog is shown only
                                // after the request is subscribed; the dialog shows the
                                // signuplogin_registering string in the presenter's accent color.
                                view.hideKeyboard();
                                ResourceRetriever resourceRetriever = cmaAccessPresenter.resourceRetriever;

                                if (resourceRetriever != null) {
                                    String resId = ((ResourceRetrieverImpl) resourceRetriever).getString
                                            (R.string.signuplogin_registering);
                                    view = cmaAccessPresenter.view;
                                    if (view == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("view");
                                        throw null;
                                    }
                                    Intrinsics.checkExpressionValueIsNotNull(resId, "loadingMessage");

                                    AccentColor colored = cmaAccessPresenter.accentColor;
                                    if (colored != null) {
                                        view.showLoadingDialog(resId, colored);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("accentColor");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
                                    throw null;
                                }
                            }
                        }
                        // Reached after both valid and invalid input, so EMAIL_REGISTER is sent
                        // for every attempt made while connected, with "-" as its second argument.
                        cmaAccessPresenter.sendActionEvent(AnalyticsActionEvent.EMAIL_REGISTER, "-");
                        return;
                    } else {
                        cmaAccessPresenter.showNoNetworkMessage();
                        return;
                    }
                }

                Intrinsics.throwUninitializedPropertyAccessException("networkDetector");
                throw null;
            }
            case 2:
                ((CmaAccessActivity) this.target).getPresenter().onForgotPasswordButtonClicked();
                return;
            case 3: {
                // A null navigator raises the uninitialized-property exception instead of being
                // skipped silently.
                ActivityNavigator activityNavigator = (ActivityNavigator) ((CmaAccessActivity) this.target).getPresenter().navigator;
                if (activityNavigator != null) {
                    activityNavigator.openDevSettings();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
            // Any caseIndex outside 0 to 3 ends in a NullPointerException from throw null.
            default:
                throw null;
        }
    }

    /**
     * caseIndex and target are the only state and are set once here, so one instance can serve
     * repeated clicks.
     */
    public CmaAccessClickListener(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }
}
