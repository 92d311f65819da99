/*
 * Handles clicks on the access (login and sign-up) screen by dispatching on kind against an
 * AccessFragment. The login and sign-up buttons each work in two steps. The first click expands
 * the form with an animated ConstraintSet change, records the new AnimationState and tells the
 * fragment's listener. A second click in that state sends the typed email and password to the
 * presenter. The other kinds do four things: forward a generic action request to the listener,
 * step back to the initial state, open password reset with an analytics event, or open developer
 * settings. Every uninitialized presenter, listener, navigator or tracker throws
 * UninitializedPropertyAccessException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;

import kotlin.jvm.internal.Intrinsics;
import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import velrato.android.common.structure.domain.extensions.view.util.ViewExtensions;
import app.workout.option.DisplayOption;
import app.tracking.events.AnalyticsActionEvent;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.deeplink.ActivityNavigator;
import app.splashscreen.presenter.AccessFragmentPresenter;
import app.resources.ids.ViewIds;
import velrato.android.common.structure.presentation.widget.password.PasswordView;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.widget.splashscreen.view.AccessFragment;

public final class AccessFragmentClickListener implements View.OnClickListener {
    // Selects which of the bound click actions this instance performs.
    public final int kind;
    /**
     * Cast to AccessFragment for every kind, so binding any other object fails with
     * ClassCastException on the first click.
     */
    public final Object target;

    public AccessFragmentClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AccessFragment paramAccessFragment = (AccessFragment) this.target;
                // Only a click made while already in LOGIN submits credentials; from any other
                // state this click expands the login form instead.
                if (AccessFragment.AnimationState.LOGIN == paramAccessFragment.currenAnimationState) {
                    AccessFragmentPresenter accessFragmentPresenter2 = paramAccessFragment.presenter;
                    // The presenter is checked before either field is read, so an unset presenter
                    // throws before the inputs are touched.
                    if (accessFragmentPresenter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    AppCompatEditText emailText = (AppCompatEditText) paramAccessFragment._$_findCachedViewById(ViewIds.email);
                    Intrinsics.checkNotNull(emailText, "email");
                    // The text is read at click time and converted with String.valueOf, so the
                    // presenter receives plain Strings rather than the live Editable.
                    String str1 = String.valueOf(emailText.getText());
                    AppCompatEditText passwordText = (PasswordView) paramAccessFragment._$_findCachedViewById(ViewIds.password);
                    Intrinsics.checkNotNull(passwordText, "password");
                    String str2 = String.valueOf(passwordText.getText());
                    accessFragmentPresenter2.loginWithCredentials(str1, str2);
                } else {
                    paramAccessFragment.stopCarousel();
                    // Starts from a copy of the constraints currently on screen, so only the
                    // changes below differ from the present layout.
                    ConstraintSet constraintLayout = new ConstraintSet();
                    constraintLayout.clone((ConstraintLayout) paramAccessFragment._$_findCachedViewById(ViewIds.constraint_layout));
                    // Side 4 is ConstraintSet.BOTTOM and side 3 is TOP, with zero margin: the
                    // input fields sit directly above the login button, which sits directly above
                    // the guideline.
                    constraintLayout.connect(R.id.input_fields, 4, R.id.login_button, 3, 0);
                    constraintLayout.connect(R.id.login_button, 4, R.id.guideline, 3, 0);
                    // These are View visibility constants: 4 (INVISIBLE) hides the sign-up button
                    // but keeps its space, 8 (GONE) removes the Facebook button from layout, and 0
                    // (VISIBLE) shows cancel, the inputs and forgot-password.
                    constraintLayout.setVisibility(R.id.sign_up_button, 4);
                    constraintLayout.setVisibility(R.id.facebook_login_button, 8);
                    constraintLayout.setVisibility(com.facebook.login.R.id.cancel_button, 0);
                    constraintLayout.setVisibility(R.id.input_fields, 0);
                    constraintLayout.setVisibility(R.id.forgot_password_button, 0);
                    // The delayed transition must begin before applyTo so that the constraint
                    // change animates; in the reverse order the views would jump straight to their
                    // new places.
                    TransitionManager.beginDelayedTransition((ConstraintLayout) paramAccessFragment._$_findCachedViewById(ViewIds.constraint_layout), paramAccessFragment.createAnimationTransition());
                    constraintLayout.applyTo((ConstraintLayout) paramAccessFragment._$_findCachedViewById(ViewIds.constraint_layout));
                    // The state is stored after the layout is applied, so the next click on this
                    // button takes the submit branch, and the listener then receives LOGIN.
                    paramAccessFragment.currenAnimationState = AccessFragment.AnimationState.LOGIN;
                    AccessFragment.Listener listener = paramAccessFragment.listener;
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                    listener.onAnimationStateChanged(paramAccessFragment.currenAnimationState);
                    // The blur overlay is made visible first and then faded in.
                    FrameLayout frameLayout = (FrameLayout) paramAccessFragment._$_findCachedViewById(ViewIds.blur);
                    Intrinsics.checkNotNull(frameLayout, "blur");
                    ViewUtils.setVisible(frameLayout);
                    FrameLayout frameLayout2 = (FrameLayout) paramAccessFragment._$_findCachedViewById(ViewIds.blur);
                    Intrinsics.checkNotNull(frameLayout2, "blur");
                    ViewExtensions.fadeIn(frameLayout2, 0L, 1);
                    // getContext returns null when the fragment is detached; the keyboard is then
                    // skipped, but the layout and state change above have already happened.
                    Context context = paramAccessFragment.getContext();
                    if (context != null) {
                        AppCompatEditText appCompatEditText = (AppCompatEditText) paramAccessFragment._$_findCachedViewById(ViewIds.email);
                        Intrinsics.checkNotNull(appCompatEditText, "email");
                        Intrinsics.checkNotNull(context, "it");
                        ViewUtils.showKeyboard(appCompatEditText, context, 0L, 2);
                    }
                }
                break;
            }
            case 1: {
                AccessFragment paramAccessFragment = (AccessFragment) this.target;
                // Mirrors kind 0 for sign-up: when already in SIGN_UP it submits through
                // registerWithCredentials, and otherwise it expands the sign-up form.
                if (AccessFragment.AnimationState.SIGN_UP == paramAccessFragment.currenAnimationState) {
                    AccessFragmentPresenter accessFragmentPresenter1 = paramAccessFragment.presenter;
                    if (accessFragmentPresenter1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    AppCompatEditText emailText = (AppCompatEditText) paramAccessFragment._$_findCachedViewById(ViewIds.email);
                    Intrinsics.checkNotNull(emailText, "email");
                    String str1 = String.valueOf(emailText.getText());
                    AppCompatEditText passwordText = (PasswordView) paramAccessFragment._$_findCachedViewById(ViewIds.password);
                    Intrinsics.checkNotNull(passwordText, "password");
                    String str2 = String.valueOf(passwordText.getText());
                    accessFragmentPresenter1.registerWithCredentials(str1, str2);
                    break;
                } else {
                    paramAccessFragment.stopCarousel();
                    ConstraintSet constraintLayout = new ConstraintSet();
                    constraintLayout.clone((ConstraintLayout) paramAccessFragment._$_findCachedViewById(ViewIds.constraint_layout));
                    // Same arrangement as login, but anchored to the sign-up button, with the
                    // login button made INVISIBLE and the agreement of use shown in place of
                    // forgot-password.
                    constraintLayout.connect(R.id.input_fields, 4, R.id.sign_up_button, 3, 0);
                    constraintLayout.connect(R.id.sign_up_button, 4, R.id.guideline, 3, 0);
                    constraintLayout.setVisibility(R.id.login_button, 4);
                    constraintLayout.setVisibility(R.id.facebook_login_button, 8);
                    constraintLayout.setVisibility(com.facebook.login.R.id.cancel_button, 0);
                    constraintLayout.setVisibility(R.id.input_fields, 0);
                    constraintLayout.setVisibility(R.id.agreement_of_use, 0);
                    TransitionManager.beginDelayedTransition((ConstraintLayout) paramAccessFragment._$_findCachedViewById(ViewIds.constraint_layout), paramAccessFragment.createAnimationTransition());
                    constraintLayout.applyTo((ConstraintLayout) paramAccessFragment._$_findCachedViewById(ViewIds.constraint_layout));
                    paramAccessFragment.currenAnimationState = AccessFragment.AnimationState.SIGN_UP;
                    AccessFragment.Listener listener = paramAccessFragment.listener;
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                    listener.onAnimationStateChanged(paramAccessFragment.currenAnimationState);
                    FrameLayout frameLayout = (FrameLayout) paramAccessFragment._$_findCachedViewById(ViewIds.blur);
                    Intrinsics.checkNotNull(frameLayout, "blur");
                    ViewUtils.setVisible(frameLayout);
                    FrameLayout frameLayout2 = (FrameLayout) paramAccessFragment._$_findCachedViewById(ViewIds.blur);
                    Intrinsics.checkNotNull(frameLayout2, "blur");
                    ViewExtensions.fadeIn(frameLayout2, 0L, 1);
                    Context context = paramAccessFragment.getContext();
                    if (context != null) {
                        AppCompatEditText appCompatEditText = (AppCompatEditText) paramAccessFragment._$_findCachedViewById(ViewIds.email);
                        Intrinsics.checkNotNull(appCompatEditText, "email");
                        Intrinsics.checkNotNull(context, "it");
                        ViewUtils.showKeyboard(appCompatEditText, context, 0L, 2);
                    }
                }
                break;
            }
            case 2: {
                // Kind 2 changes no state here and only notifies the listener, which must already
                // be set.
                AccessFragment.Listener listener = ((AccessFragment) this.target).listener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                listener.onActionRequested();
                break;
            }
            case 3: {
                AccessFragment paramAccessFragment = (AccessFragment) this.target;
                // A click while already INITIAL does nothing; any other state is taken back to
                // INITIAL.
                if (paramAccessFragment.currenAnimationState != AccessFragment.AnimationState.INITIAL) {
                    paramAccessFragment.goBackToInitial();
                }
                break;
            }
            case 4: {
                AccessFragmentPresenter presenter = ((AccessFragment) this.target).getPresenter();
                ActivityNavigator navigator = presenter.navigator;
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                // Navigation runs before the FORGOT_PASSWORD event is logged, so an unset
                // analytics interactor throws only after the reset screen was requested.
                navigator.openPasswordReset();
                AnalyticsActionEvent event = AnalyticsActionEvent.FORGOT_PASSWORD;
                FirebaseAnalyticsInteractor tracker = presenter.firebaseAnalyticsInteractor;
                if (tracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsInteractor");
                    throw null;
                }
                tracker.logEvent(new DisplayOption(event, "-"));
                break;
            }
            case 5: {
                // Kind 5 needs only the navigator and records no analytics.
                ActivityNavigator navigator = ((AccessFragment) this.target).getPresenter().navigator;
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                navigator.openDevSettings();
                break;
            }
            // Any kind outside 0 to 5 throws a NullPointerException through throw null.
            default:
                throw null;
        }

    }

}
