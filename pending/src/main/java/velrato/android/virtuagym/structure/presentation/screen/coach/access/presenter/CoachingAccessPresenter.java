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

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u00b6\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\r\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u0006\u0081\u0001\u0082\u0001\u0083\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0004J\b\u0010]\u001a\u00020^H\u0016J\u0018\u0010_\u001a\u00020`2\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u00101\u001a\u00020\u0012H\u0002J\b\u0010a\u001a\u00020`H\u0002J \u0010b\u001a\u00020`2\u0006\u0010c\u001a\u00020d2\u0006\u0010e\u001a\u00020d2\b\u0010f\u001a\u0004\u0018\u00010gJ\u0010\u0010h\u001a\u00020`2\u0006\u0010i\u001a\u00020jH\u0016J\b\u0010k\u001a\u00020`H\u0016J\b\u0010l\u001a\u00020`H\u0002J\u0016\u0010m\u001a\u00020`2\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u00101\u001a\u00020\u0012J\b\u0010n\u001a\u00020`H\u0002J\u0016\u0010o\u001a\u00020`2\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u00101\u001a\u00020\u0012J\u0010\u0010p\u001a\u00020`2\u0006\u0010X\u001a\u00020\u0002H\u0016J\u0006\u0010q\u001a\u00020`J\u0006\u0010r\u001a\u00020`J\b\u0010s\u001a\u00020`H\u0002J\b\u0010t\u001a\u00020`H\u0002J\u0018\u0010u\u001a\u00020`2\u0006\u0010v\u001a\u00020w2\u0006\u0010x\u001a\u00020\u0012H\u0002J\b\u0010y\u001a\u00020`H\u0002J\u0010\u0010z\u001a\u00020`2\u0006\u0010{\u001a\u00020\u0012H\u0002J\b\u0010|\u001a\u00020`H\u0002J\b\u0010}\u001a\u00020`H\u0002J\u0018\u0010~\u001a\u00020`2\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u00101\u001a\u00020\u0012H\u0002J\b\u0010\u007f\u001a\u00020`H\u0002J\t\u0010\u0080\u0001\u001a\u00020`H\u0002R\u001e\u0010\u0005\u001a\u00020\u00068\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u001e\u0010\u000b\u001a\u00020\f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u0013\u001a\u00020\u00148\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R\u001e\u0010\u0019\u001a\u00020\u001a8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u001c\"\u0004\b\u001d\u0010\u001eR\u001e\u0010\u001f\u001a\u00020 8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b!\u0010\"\"\u0004\b#\u0010$R\u001e\u0010%\u001a\u00020&8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b'\u0010(\"\u0004\b)\u0010*R\u001e\u0010+\u001a\u00020,8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b-\u0010.\"\u0004\b/\u00100R\u000e\u00101\u001a\u00020\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u00102\u001a\u0002038\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b4\u00105\"\u0004\b6\u00107R\u001e\u00108\u001a\u0002098\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b:\u0010;\"\u0004\b<\u0010=R\u001e\u0010>\u001a\u00020?8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b@\u0010A\"\u0004\bB\u0010CR\u000e\u0010D\u001a\u00020EX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010F\u001a\u00020G8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\bH\u0010I\"\u0004\bJ\u0010KR\u001e\u0010L\u001a\u00020M8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\bN\u0010O\"\u0004\bP\u0010QR\u001e\u0010R\u001a\u00020S8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\bT\u0010U\"\u0004\bV\u0010WR\u001a\u0010X\u001a\u00020\u0002X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\bY\u0010Z\"\u0004\b[\u0010\\\u00a8\u0006\u0084\u0001", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/coach/access/presenter/CoachingAccessPresenter;",
        "Ldigifit/android/common/structure/presentation/base/Presenter;",
        "Ldigifit/android/virtuagym/structure/presentation/screen/coach/access/presenter/CoachingAccessPresenter$View;",
        "Ldigifit/android/common/structure/presentation/google/smartlock/view/GoogleSmartLockView;", "()V",
        "accentColor", "Ldigifit/android/common/structure/domain/branding/AccentColor;", "getAccentColor",
        "()Ldigifit/android/common/structure/domain/branding/AccentColor;", "setAccentColor",
        "(Ldigifit/android/common/structure/domain/branding/AccentColor;)V", "deviceRegistrationDataMapper",
        "Ldigifit/android/virtuagym/structure/domain/db/fcm/deviceregistration/DeviceRegistrationDataMapper;",
        "getDeviceRegistrationDataMapper",
        "()Ldigifit/android/virtuagym/structure/domain/db/fcm/deviceregistration/DeviceRegistrationDataMapper;",
        "setDeviceRegistrationDataMapper",
        "(Ldigifit/android/virtuagym/structure/domain/db/fcm/deviceregistration/DeviceRegistrationDataMapper;)V",
        "email", "", "emailAccessRequester",
        "Ldigifit/android/common/structure/domain/access/email/EmailAccessRequester;", "getEmailAccessRequester",
        "()Ldigifit/android/common/structure/domain/access/email/EmailAccessRequester;", "setEmailAccessRequester",
        "(Ldigifit/android/common/structure/domain/access/email/EmailAccessRequester;)V", "firebaseAnalyticsInteractor",
        "Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;",
        "getFirebaseAnalyticsInteractor",
        "()Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;",
        "setFirebaseAnalyticsInteractor",
        "(Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;)V", "googleSmartLockPresenter",
        "Ldigifit/android/common/structure/presentation/google/smartlock/presenter/GoogleSmartLockPresenter;",
        "getGoogleSmartLockPresenter",
        "()Ldigifit/android/common/structure/presentation/google/smartlock/presenter/GoogleSmartLockPresenter;",
        "setGoogleSmartLockPresenter",
        "(Ldigifit/android/common/structure/presentation/google/smartlock/presenter/GoogleSmartLockPresenter;)V",
        "intercomInteractor", "Ldigifit/android/common/structure/data/intercom/IntercomInteractor;",
        "getIntercomInteractor", "()Ldigifit/android/common/structure/data/intercom/IntercomInteractor;",
        "setIntercomInteractor", "(Ldigifit/android/common/structure/data/intercom/IntercomInteractor;)V", "navigator",
        "Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "getNavigator",
        "()Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "setNavigator",
        "(Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;)V", "password", "preloader",
        "Ldigifit/android/virtuagym/structure/domain/preload/FitnessPreloader;", "getPreloader",
        "()Ldigifit/android/virtuagym/structure/domain/preload/FitnessPreloader;", "setPreloader",
        "(Ldigifit/android/virtuagym/structure/domain/preload/FitnessPreloader;)V", "resourceRetriever",
        "Ldigifit/android/common/structure/presentation/resource/ResourceRetriever;", "getResourceRetriever",
        "()Ldigifit/android/common/structure/presentation/resource/ResourceRetriever;", "setResourceRetriever",
        "(Ldigifit/android/common/structure/presentation/resource/ResourceRetriever;)V", "sessionHandler",
        "Ldigifit/android/common/structure/data/session/SessionHandler;", "getSessionHandler",
        "()Ldigifit/android/common/structure/data/session/SessionHandler;", "setSessionHandler",
        "(Ldigifit/android/common/structure/data/session/SessionHandler;)V", "subscriptions",
        "Lrx/subscriptions/CompositeSubscription;", "syncBus", "Ldigifit/android/common/structure/domain/sync/SyncBus;",
        "getSyncBus", "()Ldigifit/android/common/structure/domain/sync/SyncBus;", "setSyncBus",
        "(Ldigifit/android/common/structure/domain/sync/SyncBus;)V", "syncCommander",
        "Ldigifit/android/common/structure/domain/sync/SyncCommander;", "getSyncCommander",
        "()Ldigifit/android/common/structure/domain/sync/SyncCommander;", "setSyncCommander",
        "(Ldigifit/android/common/structure/domain/sync/SyncCommander;)V", "userDetails",
        "Ldigifit/android/common/structure/domain/UserDetails;", "getUserDetails",
        "()Ldigifit/android/common/structure/domain/UserDetails;", "setUserDetails",
        "(Ldigifit/android/common/structure/domain/UserDetails;)V", "view", "getView",
        "()Ldigifit/android/virtuagym/structure/presentation/screen/coach/access/presenter/CoachingAccessPresenter$View;",
        "setView",
        "(Ldigifit/android/virtuagym/structure/presentation/screen/coach/access/presenter/CoachingAccessPresenter$View;)V",
        "getFragmentActivity", "Landroidx/fragment/app/FragmentActivity;", "loginWithEmail", "", "onAccessGranted",
        "onActivityResult", "requestCode", "", "resultCode", "data", "Landroid/content/Intent;", "onCredentialReceived",
        "credential", "Lcom/google/android/gms/auth/api/credentials/Credential;", "onCredentialSaved", "onLoggedIn",
        "onLogin", "onLoginFinished", "onSignUp", "onViewCreated", "onViewPaused", "onViewResumed", "preload",
        "sendAccessGrantedEvent", "sendActionEvent", "event",
        "Ldigifit/android/common/structure/data/analytics/event/name/ActionEventName;", "displayName",
        "sendScreenEvent", "showAccessErrorMessageDialog", "message", "showLoggedOutMessageWhenGiven",
        "showLoginLoadingDialog", "storeCredentialsInSmartLock", "subscribeToOnSyncError", "subscribeToOnSyncFinished",
        "AccessResponseAction", "LoginEmailResponseAction", "View", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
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

    @Metadata(bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0090\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\nB\u0005\u00a2\u0006\u0002\u0010\u0003J\u0012\u0010\u0004\u001a\u00020\u00052\b\u0010\u0006\u001a\u0004\u0018\u00010\u0002H\u0016J\u0010\u0010\u0007\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\tH\u0002\u00a8\u0006\u000b", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/coach/access/presenter/CoachingAccessPresenter$AccessResponseAction;",
            "Lrx/functions/Action1;", "Ldigifit/android/common/structure/domain/api/access/AccessResponse;",
            "(Ldigifit/android/virtuagym/structure/presentation/screen/coach/access/presenter/CoachingAccessPresenter;)V",
            "call", "", "accessResponse", "logMessage", "message", "", "AccessException", "app-fitness_cmaRelease"}, k = 1, mv = {1,
            1, 15})
    public class AccessResponseAction implements Action1<AccessResponse> {

        @Metadata(bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0080\u0004\u0018\u00002\u00060\u0001j\u0002`\u0002B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005\u00a8\u0006\u0006", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/coach/access/presenter/CoachingAccessPresenter$AccessResponseAction$AccessException;",
                "Ljava/lang/Exception;", "Lkotlin/Exception;", "message", "",
                "(Ldigifit/android/virtuagym/structure/presentation/screen/coach/access/presenter/CoachingAccessPresenter$AccessResponseAction;Ljava/lang/String;)V",
                "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
        public final class AccessException extends Exception {
            public AccessException(String message) {
                super(message);
                if (message != null) {
                    return;
                }
                Intrinsics.a("message");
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
                Intrinsics.a((Object) locale, "Locale.ENGLISH");
                String message = String.format(locale, "%s: %s %s", Arrays.copyOf(new Object[]{((ResourceRetrieverImpl) CoachingAccessPresenter.this.getResourceRetriever()).getString(R.string.error), ((ResourceRetrieverImpl) CoachingAccessPresenter.this.getResourceRetriever()).getString(R.string.error_server_timeout), ((ResourceRetrieverImpl) CoachingAccessPresenter.this.getResourceRetriever()).getString(R.string.try_again_later)}, 3));
                Intrinsics.a((Object) message, "java.lang.String.format(locale, format, *args)");
                if (accessResponse != null) {
                    message = accessResponse.getStatusMessage();
                    Intrinsics.a((Object) message, "accessResponse.statusMessage");
                    logMessage(message);
                    if (accessResponse.isDeviceLimited()) {
                        message = ((ResourceRetrieverImpl) CoachingAccessPresenter.this.getResourceRetriever()).getString(R.string.sync_status_error_too_many_failed_logins);
                        Intrinsics.a((Object) message, "resourceRetriever.getStr\u2026r_too_many_failed_logins)");
                    } else if (accessResponse.isUnauthorized()) {
                        message = ((ResourceRetrieverImpl) CoachingAccessPresenter.this.getResourceRetriever()).getString(R.string.signuplogin_login_error_message);
                        Intrinsics.a((Object) message, "resourceRetriever.getStr\u2026ogin_login_error_message)");
                    }
                }
                CoachingAccessPresenter.showAccessErrorMessageDialog(CoachingAccessPresenter.this, message);
                if (CoachingAccessPresenter.this.getView().isSmartLockEnabled()) {
                    GoogleSmartLockPresenter googleSmartLockPresenter = CoachingAccessPresenter.this.googleSmartLockPresenter;
                    if (googleSmartLockPresenter != null) {
                        googleSmartLockPresenter.onLoginFailed();
                    } else {
                        Intrinsics.b("googleSmartLockPresenter");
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
                Intrinsics.a("mPassword");
                throw null;
            }
            Intrinsics.a("mEmail");
            throw null;
        }

        @Override
        public void call(AccessResponse accessResponse) {
            if (accessResponse != null && accessResponse.isSuccessful()) {
                CoachingAccessPresenter.this.onLoggedIn();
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
        Intrinsics.b("view");
        throw null;
    }

    public final ResourceRetriever getResourceRetriever() {
        ResourceRetriever resourceRetriever = this.resourceRetriever;
        if (resourceRetriever != null) {
            return resourceRetriever;
        }
        Intrinsics.b("resourceRetriever");
        throw null;
    }

    public final View getView() {
        View view = this.view;
        if (view != null) {
            return view;
        }
        Intrinsics.b("view");
        throw null;
    }

    @Override
    public void onCredentialSaved() {
        showLoginLoadingDialog();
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
                    Intrinsics.b("googleSmartLockPresenter");
                    throw null;
                }
            }
        } else {
            Intrinsics.b("view");
            throw null;
        }
    }

    @Override
    public void onCredentialReceived(Credential credential) {
        if (credential != null) {
            String password = credential.j;
            if (password != null) {
                String id = credential.f;
                Intrinsics.a((Object) id, "credential.id");
                Intrinsics.a((Object) password, "password");
                loginWithEmail(id, password);
                return;
            }
            return;
        }
        Intrinsics.a("credential");
        throw null;
    }

    public final void sendActionEvent(ActionEventName event, String displayName) {
        FirebaseAnalyticsInteractor analyticsInteractor = this.firebaseAnalyticsInteractor;
        if (analyticsInteractor != null) {
            analyticsInteractor.logEvent(new DisplayOption(event, displayName));
        } else {
            Intrinsics.b("firebaseAnalyticsInteractor");
            throw null;
        }
    }

    public static final void showAccessErrorMessageDialog(CoachingAccessPresenter presenter, String message) {
        ResourceRetriever resourceRetriever = presenter.resourceRetriever;
        if (resourceRetriever == null) {
            Intrinsics.b("resourceRetriever");
            throw null;
        }
        String title = ((ResourceRetrieverImpl) resourceRetriever).getString(R.string.signuplogin_login_error);
        View view = presenter.view;
        if (view != null) {
            view.showErrorDialog(title, message);
        } else {
            Intrinsics.b("view");
            throw null;
        }
    }

    public final void showLoginLoadingDialog() {
        ResourceRetriever resourceRetriever = this.resourceRetriever;
        if (resourceRetriever == null) {
            Intrinsics.b("resourceRetriever");
            throw null;
        }
        String loadingMessage = ((ResourceRetrieverImpl) resourceRetriever).getString(R.string.signuplogin_logging_in);
        View view = this.view;
        if (view != null) {
            Intrinsics.a((Object) loadingMessage, "loadingMessage");
            AccentColor accentColor = this.accentColor;
            if (accentColor != null) {
                view.showLoadingDialog(loadingMessage, accentColor);
            } else {
                Intrinsics.b("accentColor");
                throw null;
            }
        } else {
            Intrinsics.b("view");
            throw null;
        }
    }

    public final void onLoggedIn() {
        DeviceRegistrationDataMapper dataMapper = this.deviceRegistrationDataMapper;
        if (dataMapper != null) {
            h2.i refreshToken = dataMapper.refreshToken();
            Intrinsics.a((Object) refreshToken, "deviceRegistrationDataMapper.refreshToken()");
            Subscription subscription = ViewUtils.subscribe(refreshToken, new OnTokenRefreshed());
            this.subscriptions.a(subscription);
            return;
        }
        Intrinsics.b("deviceRegistrationDataMapper");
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
                        Intrinsics.b("userDetails");
                        throw null;
                    } else if (!TextUtils.isEmpty(BaseApplication.preferences.getString("profile.coach_clubs", ""))) {
                        View view2 = this.view;
                        if (view2 != null) {
                            view2.navigateToCoachDashboard();
                        } else {
                            Intrinsics.b("view");
                            throw null;
                        }
                    } else {
                        SessionHandler sessionHandler = this.sessionHandler;
                        if (sessionHandler != null) {
                            h2.i logout = ((FitnessSessionHandler) sessionHandler).logout();
                            Intrinsics.a((Object) logout, "sessionHandler.logout()");
                            Subscription subscription = ViewUtils.subscribe(logout, new OnLoggedOut());
                            this.subscriptions.a(subscription);
                        } else {
                            Intrinsics.b("sessionHandler");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.b("view");
                    throw null;
                }
            } else {
                Intrinsics.b("intercomInteractor");
                throw null;
            }
        } else {
            Intrinsics.b("firebaseAnalyticsInteractor");
            throw null;
        }
    }

    public final void loginWithEmail(String email, String password) {
        if (email == null) {
            Intrinsics.a("email");
            throw null;
        } else if (password != null) {
            sendActionEvent(ActionEventName.EMAIL_LOGIN, "-");
            showLoginLoadingDialog();
            EmailAccessRequester accessRequester = this.emailAccessRequester;
            if (accessRequester != null) {
                h2.i requestAccess = accessRequester.requestAccess(email, password, null);
                Intrinsics.a((Object) requestAccess, "emailAccessRequester.req\u2026ss(email, password, null)");
                Subscription subscription = ViewUtils.subscribe(requestAccess, new LoginEmailResponseAction(email, password));
                this.subscriptions.a(subscription);
                sendActionEvent(ActionEventName.EMAIL_LOGIN, "-");
                return;
            }
            Intrinsics.b("emailAccessRequester");
            throw null;
        } else {
            Intrinsics.a("password");
            throw null;
        }
    }

    public final void onSignUp(String email, String password) {
        if (email == null) {
            Intrinsics.a("email");
            throw null;
        } else if (password != null) {
            sendActionEvent(ActionEventName.EMAIL_REGISTER, "-");
            Navigator navigator = this.navigator;
            if (navigator != null) {
                navigator.openLogin(email, password);
            } else {
                Intrinsics.b("navigator");
                throw null;
            }
        } else {
            Intrinsics.a("password");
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
            Intrinsics.b("syncCommander");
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
            Intrinsics.a((Object) message, "resourceRetriever.getStr\u2026(R.string.no_coach_error)");
            CoachingAccessPresenter.showAccessErrorMessageDialog(presenter, message);
            return Unit.INSTANCE;
        }
    }
}
