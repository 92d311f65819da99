/*
 * Runs an email login screen. A button click checks connectivity and a non-empty email, shows a
 * loading dialog, subscribes to the access model's login observable and logs an analytics event. A
 * successful response refreshes the device registration token, and only after that starts an
 * after-authentication sync. A failure hides the loading dialog and picks one error dialog from
 * the response's flags. Every collaborator is a public field with no constructor, so all of them
 * must be assigned before any method runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.cma.presenter;

import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import app.workout.option.DisplayOption;
import app.tracking.events.AnalyticsActionEvent;
import velrato.android.common.structure.data.intercom.IntercomInteractor;
import velrato.android.common.structure.data.network.NetworkDetector;
import velrato.android.common.structure.data.session.SessionHandler;
import app.access.auth.AccessResponse;
import velrato.android.common.structure.domain.api.access.limiteddevice.InstallAvailableForSwapJsonModel;
import velrato.android.common.structure.domain.api.access.limiteddevice.LimitedDeviceListJsonModel;
import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncCommander;
import velrato.android.common.structure.domain.sync.SyncService;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.domain.db.fcm.deviceregistration.DeviceRegistrationDataMapper;
import app.deeplink.ActivityNavigator;
import app.access.model.AccessModel;
import app.access.auth.AccessRequester;
import app.feature.reminders.scheduling.ReminderScheduler;
import app.http.ApiClient;
import velrato.android.common.structure.data.install.InstallRepository;
import velrato.android.common.structure.domain.model.club.ClubFeatures;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rx.subscriptions.CompositeSubscription;

/**
 * Handles the access/login logic.
 */
public final class CmaAccessPresenter {

    public AccessView view;
    public AccessModel accessModel;
    public AccentColor accentColor;
    public ResourceRetriever resourceRetriever;
    public SyncBus syncBus;
    public FirebaseAnalyticsInteractor firebaseAnalyticsInteractor;
    public SessionHandler sessionHandler;
    public IntercomInteractor intercomInteractor;
    public DeviceRegistrationDataMapper deviceRegistrationDataMapper;
    public SyncCommander syncCommander;
    public ActivityNavigator navigator;
    public NetworkDetector networkDetector;
    public ApiClient apiClient;
    public InstallRepository installRepository;
    public ReminderScheduler reminderScheduler;
    public AccessRequester accessRequester;
    public ClubFeatures clubFeatures;

    /**
     * Collects the login and token-refresh subscriptions this presenter creates, so they share one
     * lifetime.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    // --------------------------------------------------
    // Log in
    // --------------------------------------------------

    public final void onLoginButtonClicked() {
        // The keyboard is hidden first, whether or not the login goes ahead.
        view.hideKeyboard();

        // When this check fails, the user gets the network error dialog. When it passes but the
        // email is empty, nothing at all happens and no dialog is shown.
        if (networkDetector.isSignedIn()) {
            if (!view.getEmailText().isEmpty()) {
                loginWithInputFields();
            }
        } else {
            showNoNetworkMessage();
        }
    }

    public final void loginWithInputFields() {
        // A login from the input fields passes null as the device to deactivate.
        loginWithEmail(view.getEmailText(), view.getPasswordText(), null);
    }

    public final void loginWithEmail(final String email, final String password, final String deviceToDeactivate) {
        // The cast means any ResourceRetriever other than ResourceRetrieverImpl throws
        // ClassCastException here; the same holds for every string lookup in this class.
        String loadingMessage = ((ResourceRetrieverImpl) resourceRetriever).getString(R.string.signuplogin_logging_in);
        view.showLoadingDialog(loadingMessage, accentColor);

        h2.i observable = accessModel.loginWithEmail(email, password, deviceToDeactivate);

        // Each emitted item is cast to AccessResponse and handed to onLoginWithEmailSuccess. The
        // analytics event below is sent straight after subscribing, before any response arrives,
        // so it records attempts rather than successful logins.
        subscriptions.add(ViewUtils.subscribeWithCallback(observable, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object accessResponse) {
                onLoginWithEmailSuccess((AccessResponse) accessResponse);
                return Unit.INSTANCE;
            }
        }));
        sendActionEvent(AnalyticsActionEvent.EMAIL_LOGIN, "-");
    }

    /**
     * Handles failures as well as successes. On success the loading dialog stays open. A null
     * response hides the dialog and shows nothing. Failure checks run in a fixed order: the
     * device-limited flag, then a non-empty device list, then unauthorized, then the server's
     * status message. For example, an unsuccessful response that is not device-limited and carries
     * two devices gets the limited-devices dialog with its status message.
     */
    public final void onLoginWithEmailSuccess(AccessResponse loginResponse) {
        if (loginResponse != null && loginResponse.isSuccessful()) {
            refreshTokenAndSync();
        } else {
            view.hideLoadingDialog();

            if (loginResponse != null) {
                if (loginResponse.isDeviceLimited()) {
                    view.showTooManyLoginAttemptsDialog();
                } else if (loginResponse.limitedDevice != null
                        && loginResponse.limitedDevice.getDeviceList() != null
                        && loginResponse.limitedDevice.getDeviceList().getDevices().size() > 0) {

                    // Too many logins, show detailed dialog.
                    view.showLimitedDevicesDialog(loginResponse.getStatusMessage(), loginResponse.limitedDevice.getDeviceList());
                } else if (loginResponse.isUnauthorized()) {
                    // Wrong email or password, show generic error message.
                    String genericErrorMessage = ((ResourceRetrieverImpl) resourceRetriever).getString(R.string.signuplogin_login_error_message);
                    // The server's own message is replaced here by a fixed localized text.
                    showAccessErrorMessageDialog(genericErrorMessage);
                } else {
                    // Show message from access call.
                    showAccessErrorMessageDialog(loginResponse.getStatusMessage());
                }
            }
        }
    }

    /**
     * The title is always the same login-error string, so only the message body differs between
     * callers.
     */
    public final void showAccessErrorMessageDialog(String errorMessage) {
        String errorTitle = ((ResourceRetrieverImpl) resourceRetriever).getString(R.string.signuplogin_login_error);
        view.showMessageDialog(errorTitle, errorMessage, accentColor);
    }

    /**
     * Both the dialog title and its body come from string resources.
     */
    public final void showNoNetworkMessage() {
        String networkError = ((ResourceRetrieverImpl) resourceRetriever).getString(R.string.signuplogin_error_network);
        String networkErrorMessage = ((ResourceRetrieverImpl) resourceRetriever).getString(R.string.signuplogin_error_network_message);
        view.showMessageDialog(networkError, networkErrorMessage, accentColor);
    }

    /**
     * The sync is started only after the token refresh observable emits. The emitted value is
     * ignored, so only its arrival matters.
     */
    public final void refreshTokenAndSync() {
        h2.i observable = deviceRegistrationDataMapper.refreshToken();

        subscriptions.add(ViewUtils.subscribeWithCallback(observable, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object result) {
                // The sync type marks this sync as the one that follows authentication.
                syncCommander.startSync(SyncService.SyncType.AFTER_AUTHENTICATION_SYNC);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * The analytics event is logged before the navigator opens the reset screen.
     */
    public final void onForgotPasswordButtonClicked() {
        sendActionEvent(AnalyticsActionEvent.FORGOT_PASSWORD, "-");

        navigator.openPasswordReset();
    }

    /**
     * Wraps the event and display name in a DisplayOption for Firebase. Every caller in this class
     * passes "-" as the name.
     */
    public final void sendActionEvent(AnalyticsActionEvent event, String displayName) {
        firebaseAnalyticsInteractor.logEvent(new DisplayOption(event, displayName));
    }

    /**
     * Contract the presenter uses to drive the screen: reading input, showing and hiding dialogs,
     * and toggling registration controls.
     */
    public interface AccessView {

        boolean isEmailRegisterEnabled();

        boolean isWebPageRegisterEnabled();

        void showRegisterButton();

        void hideRegisterButton();

        void goToRegisterWebPage();

        void hideDevSettings();

        void showEmailAlreadyInUseDialog(AccentColor colored);

        void showLimitedDevicesDialog(String statusMessage, LimitedDeviceListJsonModel limitedDeviceListJsonModel);

        void showDeactivateDeviceConfirmationDialog(InstallAvailableForSwapJsonModel deviceToDeactivate);

        void showTooManyLoginAttemptsDialog();

        void dismissLimitedDeviceItemPickerDialog();

        void hideLoadingDialog();

        void showMessageDialog(String title, String message, AccentColor colored);

        void showLoadingDialog(String message, AccentColor colored);

        void hideKeyboard();

        String getMessage();

        boolean hasInvalidInput();

        void showValidationError();

        String getEmailText();

        String getPasswordText();

        void finish();
    }

    /**
     * An inner, non-static class, so creating an instance needs an enclosing presenter.
     */
    public final class RegisterEmailException extends Exception {
        public RegisterEmailException(String message) {
            super(message);
        }
    }

    /**
     * Also an inner class that carries no message of its own.
     */
    public final class AccessException extends Exception {
    }
}
