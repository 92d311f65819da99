/*
 * Checks the email and password for sign-up and login before passing them to the view. The two
 * entry points each wrap the matching view call in a Kotlin Function0 and hand it to
 * checkCredentials. That method runs the action only when the network is connected and both fields
 * pass; otherwise it shows the network error or the field errors. The networkDetector and view
 * fields must be set before either entry point is called.
 */
package app.splashscreen.presenter;

import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import velrato.android.common.structure.data.network.NetworkDetector;
import velrato.android.common.structure.presentation.base.Presenter;
import app.deeplink.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.widget.splashscreen.view.AccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccessFragmentPresenter implements Presenter<AccessFragmentPresenter.View> {

	public FirebaseAnalyticsInteractor firebaseAnalyticsInteractor;
	public ActivityNavigator navigator;
	/** Set by the access fragment from its component. */
	public velrato.android.common.structure.domain.UserDetails userDetails;
	public devsettings.model.DevSettingsModel devSettingsModel;

	public interface View {
		void signupwithEmail(final String email, final String password);
		void loginWithEmail(final String email, final String password);
		void showEmailErrorMessage();
		void showPasswordErrorMessage(final int minLength);
		void showNetworkErrorMessage();
		void hideDevSettings();

		AccessFragment.AnimationState getCurrentScreenState();
		void setFocusOnEmail();
		void setFocusOnPassword();
	}

	public NetworkDetector networkDetector;

	public AccessFragmentPresenter.View view;

	public void registerWithCredentials(final String email, final String password) {
		// A local class that captures the email and password; super(0) gives the Lambda an arity
		// of zero, and invoke returns Unit.INSTANCE as Function0 requires.
		final class SignUpAction extends Lambda implements Function0 {
			SignUpAction() {
				super(0);
			}

			@Override public Object invoke() {
				view.signupwithEmail(email, password);
				return Unit.INSTANCE;
			}
		}
		checkCredentials(email, password, new SignUpAction());
	}
	public void loginWithCredentials(final String email, final String password) {
		final class LoginAction extends Lambda implements Function0 {
			LoginAction() {
				super(0);
			}

			@Override public Object invoke() {
				view.loginWithEmail(email, password);
				return Unit.INSTANCE;
			}
		}
		checkCredentials(email, password, new LoginAction());
	}

	public final void checkCredentials(final String email, final String password, final Function0<Unit> successAction) {
		if (networkDetector.isConnected()) {
			// The email only has to be non-empty, so "a" passes; a password of five characters
			// fails the six-character minimum.
			final boolean emailIsValid = email.length() > 0;
			final boolean passwordIsValid = password.length() >= 6;
			if (!emailIsValid || !passwordIsValid) {
				if (!emailIsValid) {
					view.showEmailErrorMessage();
					view.setFocusOnEmail();
				}

				if (!passwordIsValid) {
					view.showPasswordErrorMessage(6);
					// Focus moves to the password only when the email is valid. With an empty
					// email and "abc", for example, both errors show and focus stays on the email.
					if (emailIsValid) {
						view.setFocusOnPassword();
					}
				}
			} else {
				successAction.invoke();
			}
		} else {
			view.showNetworkErrorMessage();
		}
	}
}
