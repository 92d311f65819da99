/*
 * Connects the access fragment's listener events to AccessActivity and its AccessPresenter.
 * Animation changes go to the activity's club logo, and email login is delegated to the presenter.
 * The Facebook login and email registration flows are driven here, using the presenter's network
 * detector, view, analytics interactor and access model. Each presenter field read here is
 * checked, and an unset one throws an UninitializedPropertyAccessException naming that field. The
 * Facebook subscription is handed to the activity, while the registration subscription joins the
 * presenter's own subscriptions, so the two have different lifetimes.
 */
package app.access.virtuagym.listener;

import app.access.auth.AccessResponse;
import app.access.model.AccessModel;
import app.access.virtuagym.callbacks.AccessErrorHandler;
import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import velrato.android.common.structure.data.network.NetworkDetector;
import app.tracking.events.AnalyticsActionEvent;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.workout.option.DisplayOption;
import velrato.android.virtuagym.structure.presentation.screen.access.virtuagym.presenter.AccessPresenter;
import velrato.android.virtuagym.structure.presentation.screen.access.virtuagym.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.widget.splashscreen.view.AccessFragment;
import kotlin.jvm.internal.Intrinsics;
import rx.Subscription;

/**
 * Forwards the events of the access fragment to the activity and its presenter:
 * - animation state changes of the fragment.
 * - logging in a user either via facebook or email + password.
 * - registering a user with email + password.
 */
public final class AccessFragmentCallbacks implements AccessFragment.Listener {
    public final AccessActivity activity;

    /** The access fragment never cancels through its listener; nothing to do here. */
    @Override
    public void onCancel() {
    }

    @Override
    public void onAnimationStateChanged(AccessFragment.AnimationState animationState) {
        // The fragment's state must be non-null and is passed unchanged to the activity's logo
        // animation.
        Intrinsics.checkParameterIsNotNull(animationState, "currentState");
        this.activity.animateClubLogo(animationState);
    }

    @Override
    public void onActionRequested() {
        // The presenter is fetched from the activity on each call instead of being held by this
        // listener.
        AccessPresenter presenter = this.activity.getPresenter();
        NetworkDetector networkDetector = presenter.networkDetector;
        if (networkDetector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkDetector");
            throw null;
        } else if (networkDetector.isConnected()) {
            AccessPresenter.View view = presenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.showProgress();
            FirebaseAnalyticsInteractor firebaseAnalyticsInteractor = presenter.firebaseAnalyticsInteractor;
            if (firebaseAnalyticsInteractor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsInteractor");
                throw null;
            }
            // The analytics event is logged when the Facebook login request starts, before its
            // outcome is known, with "-" as its second value.
            firebaseAnalyticsInteractor.logEvent(new DisplayOption(AnalyticsActionEvent.FACEBOOK_LOGIN, "-"));
            AccessModel accessModel = presenter.accesModel;
            if (accessModel != null) {
                // Not in presenter.subscriptions, which onPause clears while Facebook's screen is in
                // front; the activity releases it at destroy.
                this.activity.setFacebookLogin(accessModel.loginRepository.loginWithFacebook().subscribe(presenter.new AccessResponseAction(), new AccessErrorHandler(presenter)));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("accesModel");
                throw null;
            }
        } else {
            AccessPresenter.View view2 = presenter.view;
            if (view2 != null) {
                view2.showNoNetworkError();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
    }

    @Override
    public void onLogin(String str, String str2) {
        Intrinsics.checkParameterIsNotNull(str, "email");
        Intrinsics.checkParameterIsNotNull(str2, "password");
        // Email login needs no preparation here; the presenter's onLogin handles all of it.
        this.activity.getPresenter().onLogin(str, str2);
    }

    @Override
    public void onRegister(String str, String str2) {
        Intrinsics.checkParameterIsNotNull(str, "email");
        Intrinsics.checkParameterIsNotNull(str2, "password");
        AccessPresenter presenter = this.activity.getPresenter();
        // The credentials are stored on the presenter before the onboarding screen is shown and
        // registration starts.
        presenter.email = str;
        presenter.password = str2;
        AccessPresenter.View view = presenter.view;
        if (view != null) {
            // The sign-up progress shows before registration runs.
            view.showOnboardingScreen();
            FirebaseAnalyticsInteractor firebaseAnalyticsInteractor = presenter.firebaseAnalyticsInteractor;
            if (firebaseAnalyticsInteractor != null) {
                firebaseAnalyticsInteractor.logEvent(new DisplayOption(AnalyticsActionEvent.EMAIL_REGISTER, "-"));
                AccessModel accessModel = presenter.accesModel;
                if (accessModel != null) {
                    // The registration comes from the access model's registerWithEmail, whose
                    // response passes through the dev-settings reset mapper before it reaches
                    // SignupEmailResponseAction.
                    h2.i<AccessResponse> registration = accessModel.registerWithEmail(str, str2);
                    Intrinsics.checkExpressionValueIsNotNull(registration, "accesModel.registerWithEmail(email, password)");
                    // Only a success action is passed. The subscription is added to
                    // presenter.subscriptions so that it is released together with the presenter's
                    // other subscriptions.
                    Subscription subscription = ViewUtils.subscribeOnSuccess(registration, presenter.new SignupEmailResponseAction());
                    presenter.subscriptions.add(subscription);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("accesModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsInteractor");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    public AccessFragmentCallbacks(AccessActivity accessActivity) {
        this.activity = accessActivity;
    }
}
