package velrato.android.virtuagym.structure.presentation.screen.coach.access.presenter;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.credentials.Credential;

import app.core.BaseApplication;
import app.workout.model.DataUtils;
import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import app.workout.option.DisplayOption;
import app.workout.option.InternalOption;
import velrato.android.common.structure.data.analytics.event.name.ActionEventName;
import app.tracking.events.AnalyticsActionEvent;
import app.tracking.events.AnalyticsAppEvent;
import velrato.android.common.structure.data.intercom.IntercomInteractor;
import velrato.android.common.structure.data.session.SessionHandler;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.access.email.EmailAccessRequester;
import app.access.auth.AccessResponse;
import velrato.android.common.structure.domain.branding.AccentColor;
import app.theme.color.Colored;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncCommander;
import velrato.android.common.structure.domain.sync.SyncService;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.presentation.base.Presenter;
import velrato.android.common.structure.presentation.google.smartlock.presenter.GoogleSmartLockPresenter;
import velrato.android.common.structure.presentation.google.smartlock.view.GoogleSmartLockView;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.domain.db.fcm.deviceregistration.DeviceRegistrationDataMapper;
import velrato.android.virtuagym.structure.domain.preload.FitnessPreloader;
import velrato.android.virtuagym.structure.domain.session.FitnessSessionHandler;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public final class CoachingAccessPresenter implements Presenter<CoachingAccessPresenter.View>, GoogleSmartLockView {

    public AccentColor accentColor;

    public DeviceRegistrationDataMapper deviceRegistrationDataMapper;

    public EmailAccessRequester emailAccessRequester;

    public FirebaseAnalyticsInteractor firebaseAnalyticsInteractor;

    public GoogleSmartLockPresenter googleSmartLockPresenter;

    public IntercomInteractor intercomInteractor;

    public Navigator navigator;

    public FitnessPreloader preloader;

    public ResourceRetriever resourceRetriever;

    public SessionHandler sessionHandler;

    public SyncBus syncBus;

    public SyncCommander syncCommander;

    public UserDetails userDetails;

    public View view;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public class AccessResponseAction implements Action1<AccessResponse> {

        public final class AccessException extends Exception {
            public AccessException(String message) {
                super(message);
                if (message != null) {
                    return;
                }
                Intrinsics.checkNotNullParameter(null, "message");
                throw null;
            }
        }

        @Override
        public void call(AccessResponse accessResponse) {
            boolean failed = true;
            if (accessResponse != null && accessResponse.isSuccessful()) {
                failed = false;
            }
            if (failed) {
                CoachingAccessPresenter.this.getView().hideLoadingDialog();
                Locale locale = Locale.ENGLISH;
                Intrinsics.checkNotNull(locale, "Locale.ENGLISH");
                String message = String.format(locale, "%s: %s %s", Arrays.copyOf(new Object[]{((ResourceRetrieverImpl) CoachingAccessPresenter.this.getResourceRetriever()).getString(R.string.error), ((ResourceRetrieverImpl) CoachingAccessPresenter.this.getResourceRetriever()).getString(R.string.error_server_timeout), ((ResourceRetrieverImpl) CoachingAccessPresenter.this.getResourceRetriever()).getString(R.string.try_again_later)}, 3));
                Intrinsics.checkNotNull(message, "java.lang.String.format(locale, format, *args)");
                if (accessResponse != null) {
                    message = accessResponse.getStatusMessage();
                    Intrinsics.checkNotNull(message, "accessResponse.statusMessage");
                    logMessage(message);
                    if (accessResponse.isDeviceLimited()) {
                        message = ((ResourceRetrieverImpl) CoachingAccessPresenter.this.getResourceRetriever()).getString(R.string.sync_status_error_too_many_failed_logins);
                        Intrinsics.checkNotNull(message, "resourceRetriever.getStr\u2026r_too_many_failed_logins)");
                    } else if (accessResponse.isUnauthorized()) {
                        message = ((ResourceRetrieverImpl) CoachingAccessPresenter.this.getResourceRetriever()).getString(R.string.signuplogin_login_error_message);
                        Intrinsics.checkNotNull(message, "resourceRetriever.getStr\u2026ogin_login_error_message)");
                    }
                }
                CoachingAccessPresenter.showAccessErrorMessageDialog(CoachingAccessPresenter.this, message);
                if (CoachingAccessPresenter.this.getView().isSmartLockEnabled()) {
                    GoogleSmartLockPresenter googleSmartLockPresenter = CoachingAccessPresenter.this.googleSmartLockPresenter;
                    if (googleSmartLockPresenter != null) {
                        googleSmartLockPresenter.onLoginFailed();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("googleSmartLockPresenter");
                        throw null;
                    }
                }
            }
        }

        private final void logMessage(String message) {
            DataUtils.logException(new AccessException(message));
        }
    }

    public final class LoginEmailResponseAction extends AccessResponseAction {
        public final String mEmail;
        public final String mPassword;

        public LoginEmailResponseAction(String mEmail, String mPassword) {
            super();
            if (mEmail != null) {
                if (mPassword != null) {
                    this.mEmail = mEmail;
                    this.mPassword = mPassword;
                    return;
                }
                Intrinsics.checkNotNullParameter(null, "mPassword");
                throw null;
            }
            Intrinsics.checkNotNullParameter(null, "mEmail");
            throw null;
        }

        @Override
        public void call(AccessResponse accessResponse) {
            if (accessResponse != null && accessResponse.isSuccessful()) {
                // With Smart Lock the login goes on once the credentials are saved.
                if (!CoachingAccessPresenter.this.getView().isSmartLockEnabled()) {
                    CoachingAccessPresenter.this.onLoggedIn();
                }
            } else {
                super.call(accessResponse);
            }
            if (accessResponse != null && accessResponse.isSuccessful()) {
                CoachingAccessPresenter.this.storeCredentialsInSmartLock(this.mEmail, this.mPassword);
            }
        }
    }

    /** The access screen as it implements this presenter's view. */
    public interface View2 extends View {
    }

    public interface View {
        String getEmail();

        void navigateToCoachDashboard();

        void showLoadingDialog(String message, Colored accentColor);

        void showErrorDialog(String title, String message);

        boolean isSmartLockEnabled();

        void hideLoadingDialog();

        FragmentActivity getFragmentActivity();
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        View view = this.view;
        if (view != null) {
            return view.getFragmentActivity();
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    public final ResourceRetriever getResourceRetriever() {
        ResourceRetriever resourceRetriever = this.resourceRetriever;
        if (resourceRetriever != null) {
            return resourceRetriever;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
        throw null;
    }

    public final View getView() {
        View view = this.view;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    /**
     * Called once the view is set: a logged-out message the screen was opened with is shown under
     * the "logged out" title.
     */
    public final void init() {
        String message = getView().getEmail();
        if (message != null && message.length() > 0) {
            getView().showErrorDialog(((ResourceRetrieverImpl) getResourceRetriever()).getString(R.string.logged_out), message);
        }
    }

    /** The login's loading dialog still shows: the save goes on with the login. */
    @Override
    public void onCredentialSaved() {
        onLoggedIn();
    }

    private final void storeCredentialsInSmartLock(String email, String password) {
        View view = this.view;
        if (view != null) {
            if (view.isSmartLockEnabled()) {
                GoogleSmartLockPresenter googleSmartLockPresenter = this.googleSmartLockPresenter;
                if (googleSmartLockPresenter != null) {
                    googleSmartLockPresenter.saveCredentials(email, password);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("googleSmartLockPresenter");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    @Override
    public void onCredentialReceived(Credential credential) {
        if (credential != null) {
            String password = credential.getPassword();
            if (password != null) {
                String id = credential.getId();
                Intrinsics.checkNotNull(id, "credential.id");
                Intrinsics.checkNotNull(password, "password");
                loginWithEmail(id, password);
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(null, "credential");
        throw null;
    }

    public final void sendActionEvent(ActionEventName event, String displayName) {
        FirebaseAnalyticsInteractor analyticsInteractor = this.firebaseAnalyticsInteractor;
        if (analyticsInteractor != null) {
            analyticsInteractor.logEvent(new DisplayOption(AnalyticsActionEvent.valueOf(event.name()), displayName));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsInteractor");
            throw null;
        }
    }

    public static final void showAccessErrorMessageDialog(CoachingAccessPresenter presenter, String message) {
        ResourceRetriever resourceRetriever = presenter.resourceRetriever;
        if (resourceRetriever == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            throw null;
        }
        String title = ((ResourceRetrieverImpl) resourceRetriever).getString(R.string.signuplogin_login_error);
        View view = presenter.view;
        if (view != null) {
            view.showErrorDialog(title, message);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public final void showLoginLoadingDialog() {
        ResourceRetriever resourceRetriever = this.resourceRetriever;
        if (resourceRetriever == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            throw null;
        }
        String loadingMessage = ((ResourceRetrieverImpl) resourceRetriever).getString(R.string.signuplogin_logging_in);
        View view = this.view;
        if (view != null) {
            Intrinsics.checkNotNull(loadingMessage, "loadingMessage");
            AccentColor accentColor = this.accentColor;
            if (accentColor != null) {
                view.showLoadingDialog(loadingMessage, accentColor);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("accentColor");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public final void onLoggedIn() {
        DeviceRegistrationDataMapper dataMapper = this.deviceRegistrationDataMapper;
        if (dataMapper != null) {
            h2.i refreshToken = dataMapper.refreshToken();
            Intrinsics.checkNotNull(refreshToken, "deviceRegistrationDataMapper.refreshToken()");
            Subscription subscription = ViewUtils.subscribe(refreshToken, new OnTokenRefreshed());
            this.subscriptions.add(subscription);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("deviceRegistrationDataMapper");
        throw null;
    }

    public final void onAccessGranted() {
        FirebaseAnalyticsInteractor analyticsInteractor = this.firebaseAnalyticsInteractor;
        if (analyticsInteractor != null) {
            analyticsInteractor.logEvent(new InternalOption(AnalyticsAppEvent.ACCESS_GRANTED));
            IntercomInteractor intercomInteractor = this.intercomInteractor;
            if (intercomInteractor != null) {
                intercomInteractor.registerIntercomUser();
                View view = this.view;
                if (view != null) {
                    view.hideLoadingDialog();
                    if (this.userDetails == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                        throw null;
                    } else if (!TextUtils.isEmpty(BaseApplication.preferences.getString("profile.coach_clubs", ""))) {
                        View view2 = this.view;
                        if (view2 != null) {
                            view2.navigateToCoachDashboard();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                    } else {
                        SessionHandler sessionHandler = this.sessionHandler;
                        if (sessionHandler != null) {
                            h2.i logout = ((FitnessSessionHandler) sessionHandler).logout();
                            Intrinsics.checkNotNull(logout, "sessionHandler.logout()");
                            Subscription subscription = ViewUtils.subscribe(logout, new OnLoggedOut());
                            this.subscriptions.add(subscription);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sessionHandler");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("intercomInteractor");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsInteractor");
            throw null;
        }
    }

    public final void loginWithEmail(String email, String password) {
        if (email == null) {
            Intrinsics.checkNotNullParameter(null, "email");
            throw null;
        } else if (password != null) {
            sendActionEvent(ActionEventName.EMAIL_LOGIN, "-");
            showLoginLoadingDialog();
            EmailAccessRequester accessRequester = this.emailAccessRequester;
            if (accessRequester != null) {
                h2.i requestAccess = accessRequester.requestAccess(email, password, null);
                Intrinsics.checkNotNull(requestAccess, "emailAccessRequester.req\u2026ss(email, password, null)");
                Subscription subscription = ViewUtils.subscribeOnSuccess(requestAccess, new LoginEmailResponseAction(email, password));
                this.subscriptions.add(subscription);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("emailAccessRequester");
            throw null;
        } else {
            Intrinsics.checkNotNullParameter(null, "password");
            throw null;
        }
    }

    public final void onSignUp(String email, String password) {
        if (email == null) {
            Intrinsics.checkNotNullParameter(null, "email");
            throw null;
        } else if (password != null) {
            sendActionEvent(ActionEventName.EMAIL_REGISTER, "-");
            Navigator navigator = this.navigator;
            if (navigator != null) {
                navigator.openLogin(email, password);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "password");
            throw null;
        }
    }

    // Starts the post-authentication sync once the device token has been refreshed.
    public final class OnTokenRefreshed extends Lambda implements Function1 {
        OnTokenRefreshed() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            SyncCommander syncCommander = CoachingAccessPresenter.this.syncCommander;
            if (syncCommander != null) {
                syncCommander.startSync(SyncService.SyncType.AFTER_AUTHENTICATION_SYNC);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("syncCommander");
            throw null;
        }
    }

    // Tells the user the account has no coach access after the session was ended.
    public final class OnLoggedOut extends Lambda implements Function1 {
        OnLoggedOut() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            CoachingAccessPresenter.this.getView().hideLoadingDialog();
            CoachingAccessPresenter presenter = CoachingAccessPresenter.this;
            String message = ((ResourceRetrieverImpl) presenter.getResourceRetriever()).getString(R.string.no_coach_error);
            Intrinsics.checkNotNull(message, "resourceRetriever.getStr\u2026(R.string.no_coach_error)");
            CoachingAccessPresenter.showAccessErrorMessageDialog(presenter, message);
            return Unit.INSTANCE;
        }
    }
}
