/*
 * Runs the login screen's logic. It takes credentials from the form or from Google Smart Lock,
 * sends an email login, and turns the AccessResponse into view dialogs or errors. On success it
 * refreshes the device token and starts the after-authentication sync, and the sync bus handlers
 * registered in subscribe then move the screen on. When Smart Lock is available, a successful
 * login first saves the credentials and resumes through onCredentialSaved. Every Rx subscription
 * goes into one CompositeSubscription, which unsubscribe clears.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.virtuagym.presenter;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.credentials.Credential;

import app.core.BaseApplication;
import app.workout.model.DataUtils;
import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import app.tracking.events.AnalyticsActionEvent;
import app.workout.option.InternalOption;
import app.workout.option.DisplayOption;
import app.tracking.events.AnalyticsAppEvent;
import velrato.android.common.structure.data.intercom.IntercomInteractor;
import velrato.android.common.structure.data.network.NetworkDetector;
import velrato.android.common.structure.data.session.SessionHandler;
import velrato.android.common.structure.domain.UserDetails;
import app.access.auth.AccessResponse;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncCommander;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.domain.sync.rx.extensions.RxExtensions;
import velrato.android.common.structure.presentation.base.Presenter;
import velrato.android.common.structure.presentation.google.smartlock.presenter.GoogleSmartLockPresenter;
import velrato.android.common.structure.presentation.google.smartlock.view.GoogleSmartLockView;
import velrato.android.virtuagym.structure.domain.db.fcm.deviceregistration.DeviceRegistrationDataMapper;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import app.access.model.AccessModel;
import app.access.virtuagym.callbacks.AccessLogoutOnHttpError;
import app.access.virtuagym.callbacks.AccessSkipAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public final class AccessPresenter implements Presenter<AccessPresenter.View>, GoogleSmartLockView {
    /**
     * The collaborators are public fields assigned from outside, and they are used without null
     * checks, so they must all be set before subscribe or any login call runs.
     */
    public AccessModel accesModel;
    public FirebaseAnalyticsInteractor firebaseAnalyticsInteractor;
    public SyncCommander syncCommander;
    public SessionHandler sessionHandler;
    public IntercomInteractor intercomInteractor;
    public DeviceRegistrationDataMapper deviceRegistrationDataMapper;
    public GoogleSmartLockPresenter googleSmartLockPresenter;
    public Navigator navigator;
    public SyncBus syncBus;
    public UserDetails userDetails;
    public NetworkDetector networkDetector;
    public View view;
    /**
     * Holds the two sync bus subscriptions plus every login and token-refresh subscription, so one
     * clear cancels any request still in flight.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Holds the values from the last onLogin call and starts empty; the response actions read
     * these fields, not their own arguments, when saving to Smart Lock.
     */
    public String email = "";
    public String password = "";

    /**
     * Returns the view field as it is, which is null until a view has been assigned.
     */
    public static View getView(AccessPresenter presenter) {
        return presenter.view;
    }

    /**
     * While the screen is shown: the finished sync grants access, a sync error logs out and shows
     * the error.
     */
    public final void subscribe() {
        subscriptions.add(syncBus.subscribe(SyncBus.syncFinishedSubject, new AccessSkipAction(this)));
        subscriptions.add(syncBus.subscribe(SyncBus.errorSubject, new AccessLogoutOnHttpError(this)));
    }

    public final void unsubscribe() {
        // clear unsubscribes every held subscription but leaves the composite usable, so a later
        // subscribe registers again.
        subscriptions.clear();
    }

    @Override
    public void onCredentialSaved() {
        // Shows the progress again because LoginEmailResponseAction hid it before saving, and it
        // stays visible until onAccessGranted hides it.
        view.showProgress();
        onLoggedIn();
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return view.getFragmentActivity();
    }

    @Override
    public void onCredentialReceived(Credential credential) {
        // The login starts only when both the credential and its password are non-null; otherwise
        // the call returns quietly, with no progress and no error shown.
        if (credential != null) {
            String credentialPassword = credential.getPassword();
            if (credentialPassword != null) {
                onLogin(credential.getId(), credentialPassword);
            }
        }
    }

    public final void onAccessGranted() {
        firebaseAnalyticsInteractor.logEvent(new InternalOption(AnalyticsAppEvent.ACCESS_GRANTED));
        intercomInteractor.registerIntercomUser();
        view.hideProgress();
        // The preference defaults to false when absent, so home is the default target; both
        // branches finish the view, so this screen never stays on the back stack.
        if (BaseApplication.prefs.getBoolean("primary_club.is_nonfitness", false)) {
            navigator.navigateToNonFitnessHome();
            view.finish();
        } else {
            navigator.navigateToHome();
            view.finish();
        }
    }

    public final void loginWithEmail(String email, String password) {
        view.showProgress();
        firebaseAnalyticsInteractor.logEvent(new DisplayOption(AnalyticsActionEvent.EMAIL_LOGIN, "-"));
        // The third argument is passed as null, and the result is handled by
        // LoginEmailResponseAction, which branches on Smart Lock before falling back to the base
        // handling.
        h2.i<AccessResponse> loginWithEmail = accesModel.loginWithEmail(email, password, null);
        Subscription subscription = RxExtensions.subscribeWithAction(loginWithEmail, new LoginEmailResponseAction());
        subscriptions.add(subscription);
    }

    public final void onLoggedIn() {
        // The device token is refreshed before the sync starts, and this method itself never
        // navigates: the screen moves on only through the sync bus handlers registered in
        // subscribe.
        h2.i refreshToken = deviceRegistrationDataMapper.refreshToken();
        // Once the device token is refreshed, run the post-authentication sync
        Subscription subscription = RxExtensions.subscribeWithFunction(refreshToken, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object result) {
                syncCommander.startSync(SyncService.SyncType.AFTER_AUTHENTICATION_SYNC);
                return Unit.INSTANCE;
            }
        });
        subscriptions.add(subscription);
    }

    public final void storeCredentialsInSmartLock(String email, String password) {
        // Saving is a no-op when the view reports Smart Lock unavailable, so callers can call this
        // without checking first.
        if (view.isSmartLockAvailable()) {
            googleSmartLockPresenter.saveCredentials(email, password);
        }
    }

    public final void onLogin(String email, String password) {
        // Stored first so that LoginEmailResponseAction can save these exact values once the
        // response succeeds.
        this.email = email;
        this.password = password;
        loginWithEmail(email, password);
    }

    /**
     * Success keeps the progress visible and goes on to onLoggedIn. A failure hides the progress,
     * picks one message for the user and then tells Smart Lock the login failed.
     */
    public class AccessResponseAction implements Action1<AccessResponse> {
        @Override
        public void call(AccessResponse response) {
            if (response != null && response.isSuccessful()) {
                onLoggedIn();
            } else {
                view.hideProgress();
                if (response != null) {
                    String statusMessage = response.getStatusMessage();
                    // Each non-null failure is logged with the server status message before the
                    // matching dialog is chosen.
                    DataUtils.logException(new AccessException(statusMessage));
                    // The checks run in order, so a response flagged both device-limited and
                    // unauthorized shows only the email-in-use dialog.
                    if (response.isDeviceLimited()) {
                        view.showEmailAlreadyInUseDialog();
                    } else if (response.isUnauthorized()) {
                        view.showTooManyLoginsDialog();
                    } else {
                        view.showError(response.getStatusMessage());
                    }
                } else {
                    view.hideProgress();
                    view.showNoNetworkError();
                }
                if (view.isSmartLockAvailable()) {
                    googleSmartLockPresenter.onLoginFailed();
                }
            }
        }

        /**
         * Wraps the status message so a failed login can be logged as an exception.
         */
        public final class AccessException extends Exception {
            public AccessException(String message) {
                super(message);
            }
        }
    }

    public final class LoginEmailResponseAction extends AccessResponseAction {
        public LoginEmailResponseAction() {
            super();
        }

        @Override
        public void call(AccessResponse response) {
            // With Smart Lock a successful login goes on once the credentials are saved
            // (onCredentialSaved shows the progress again and logs in); otherwise the base
            // handling goes on with it. A failed response never reaches Smart Lock storage.
            if (response != null && response.isSuccessful() && view.isSmartLockAvailable()) {
                view.hideProgress();
                storeCredentialsInSmartLock(email, password);
            } else {
                // Covers a failure of any kind, and also a success without Smart Lock, which
                // reaches onLoggedIn through the base handling.
                super.call(response);
            }
        }
    }

    /**
     * On a successful signup the same post-login flow as a login runs: with Smart Lock once the
     * credentials are saved, otherwise at once.
     */
    public final class SignupEmailResponseAction implements Action1<AccessResponse> {
        @Override
        public void call(AccessResponse response) {
            // A null response means no network, the same as in AccessResponseAction, but here
            // Smart Lock is not told anything.
            if (response == null) {
                view.hideProgress();
                view.showNoNetworkError();
            } else {
                view.hideProgress();
                String statusMessage = response.getStatusMessage();
                // Unlike the login handling, the exception is logged for every non-null response,
                // including a successful one.
                DataUtils.logException(new SignupException(statusMessage));
                if (response.isSuccessful()) {
                    // Without Smart Lock, onLoggedIn runs at once and the store call below does
                    // nothing. With Smart Lock, only the credentials are saved, and
                    // onCredentialSaved continues the flow later.
                    if (!view.isSmartLockAvailable()) {
                        onLoggedIn();
                    }
                    storeCredentialsInSmartLock(email, password);
                } else if (response.isAlreadyInUse()) {
                    view.showEmailNotVerified();
                } else {
                    view.showError(response.getStatusMessage());
                }
            }
        }

        /**
         * Wraps the status message of a signup response so it can be logged.
         */
        public final class SignupException extends Exception {
            public SignupException(String message) {
                super(message);
            }
        }
    }

    /**
     * The screen implements this contract. isSmartLockAvailable is queried on every response, so
     * its answer decides whether logins resume at once or only after the credentials are saved.
     */
    public interface View {
        void showTooManyLoginsDialog();

        String getMessage();

        void showUnlockedAccountDialog();

        void showOnboardingScreen();

        boolean isSmartLockAvailable();

        void showError(String errorMessage);

        void showEmailAlreadyInUseDialog();

        void finish();

        void hideProgress();

        void showProgress();

        void showEmailNotVerified();

        void showNoNetworkError();

        FragmentActivity getFragmentActivity();

        void showServerTimeoutDialog();

        void showLogoutDialog(String logoutMessage);
    }
}
