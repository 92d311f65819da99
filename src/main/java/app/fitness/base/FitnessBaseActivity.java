package app.fitness.base;

import android.os.Bundle;
import android.view.View;

import app.activity.rest.update.DependencyFactory;
import app.common.base.BaseActivity;
import app.core.BaseApplication;
import app.data.auth.AuthProvider;
import app.deeplink.ActivityNavigator;
import app.di.component.ActivityComponent;
import app.di.injection.ReminderAlarmController;
import app.fitness.session.FitnessSessionHandler;
import app.fitness.units.Timestamp;
import app.injection.activity.RateDialog;
import app.injection.activity.RateDialogListener;
import app.injection.activity.RateDialogParams;
import app.resources.IntegerResources;
import app.sync.SyncEventBus;
import app.analytics.AnalyticsTracker;
import app.tracking.events.AnalyticsAppEvent;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.workout.option.InternalOption;

import com.facebook.AccessToken;
import com.google.android.gms.common.GooglePlayServicesUtil;

import rx.subscriptions.CompositeSubscription;

import velrato.android.virtuagym.pro.ryu.R;

import java.util.HashMap;

import k1.h;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import dagger.internal.Preconditions;

@h(bv = {1, 0, 3}, d1 = "\0^\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0016\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010)\u001a\u00020*2\u0006\u0010+\u001a\u00020,H\u0002J\b\u0010-\u001a\u00020.H\u0002J\u0010\u0010/\u001a\u00020*2\u0006\u0010+\u001a\u00020,H\u0002J\u0012\u00100\u001a\u00020*2\b\u00101\u001a\u0004\u0018\u000102H\u0014J\b\u00103\u001a\u00020*H\u0014J\b\u00104\u001a\u00020*H\u0014J\b\u00105\u001a\u00020*H\u0002J\b\u00106\u001a\u00020*H\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001e\u0010\u000f\u001a\u00020\u00108\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001e\u0010\u0015\u001a\u00020\u00168\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR\u001e\u0010\u001b\u001a\u00020\u001c8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 R\u000e\u0010!\u001a\u00020\"X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010#\u001a\u00020$8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b%\u0010&\"\u0004\b'\u0010(\u00a8\u00067", d2 = {"Ldigifit/android/virtuagym/structure/presentation/base/FitnessBaseActivity;", "Ldigifit/android/common/structure/presentation/base/BaseActivity;", "()V", "firebaseAnalytics", "Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;", "getFirebaseAnalytics", "()Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;", "setFirebaseAnalytics", "(Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;)V", "fitnessNavigator", "Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "getFitnessNavigator", "()Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "setFitnessNavigator", "(Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;)V", "rateDialogPresenter", "Ldigifit/android/common/structure/presentation/widget/dialog/rate/RateDialogPresenter;", "getRateDialogPresenter", "()Ldigifit/android/common/structure/presentation/widget/dialog/rate/RateDialogPresenter;", "setRateDialogPresenter", "(Ldigifit/android/common/structure/presentation/widget/dialog/rate/RateDialogPresenter;)V", "reminderNotificationController", "Ldigifit/android/virtuagym/structure/notification/reminder/ReminderNotificationController;", "getReminderNotificationController", "()Ldigifit/android/virtuagym/structure/notification/reminder/ReminderNotificationController;", "setReminderNotificationController", "(Ldigifit/android/virtuagym/structure/notification/reminder/ReminderNotificationController;)V", "sessionHandler", "Ldigifit/android/common/structure/data/session/SessionHandler;", "getSessionHandler", "()Ldigifit/android/common/structure/data/session/SessionHandler;", "setSessionHandler", "(Ldigifit/android/common/structure/data/session/SessionHandler;)V", "subscription", "Lrx/subscriptions/CompositeSubscription;", "syncBus", "Ldigifit/android/common/structure/domain/sync/SyncBus;", "getSyncBus", "()Ldigifit/android/common/structure/domain/sync/SyncBus;", "setSyncBus", "(Ldigifit/android/common/structure/domain/sync/SyncBus;)V", "goToAccessScreen", "", "message", "", "logoutUserIfAccountError", "", "logoutWithMessage", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onPause", "onResume", "sendResumeEvent", "subscribeOnSyncError", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public class FitnessBaseActivity extends BaseActivity {

    public final CompositeSubscription subscription = new CompositeSubscription();

    public AuthProvider sessionHandler;
    public ActivityNavigator fitnessNavigator;
    public AnalyticsTracker firebaseAnalytics;
    public RateDialogParams rateDialogPresenter;
    public ReminderAlarmController reminderNotificationController;
    public SyncEventBus syncBus;
    public HashMap viewCache;

    public FitnessBaseActivity() {
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap<Object, Object> viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = this.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    // Entry point for the sync error callback.
    public static final boolean logoutIfAccountError(FitnessBaseActivity activity) {
        return activity.logoutUserIfAccountError();
    }

    public static final void goToAccessScreen(FitnessBaseActivity activity, String str) {
        ActivityNavigator activityNavigator = activity.fitnessNavigator;
        if (activityNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fitnessNavigator");
            throw null;
        }
        activityNavigator.openCmaAccess(str);
        activity.finish();
    }

    public final boolean logoutUserIfAccountError() {
        boolean accountError  = BaseApplication.AppPreferences.getBoolean("acount_error", false);
        boolean loggedOut  = !BaseApplication.AppPreferences.isLoggedIn();
        if (loggedOut) {
            ActivityNavigator navigator = this.fitnessNavigator;
            if (navigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fitnessNavigator");
                throw null;
            }
            // Logged out already (a logout that ran first): an account error still gets its message.
            navigator.openCmaAccess(accountError ? this.getString(R.string.logged_out_account_error_message) : "");
            this.finish();
            return true;
        }
        if ("authtype.facebook".equals(BaseApplication.AppPreferences.getAuthType())) {
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            if ((accessToken != null ? accessToken.getToken() : null) == null) {
                String string = this.getString(R.string.logged_out_facebook_error_message);
                Intrinsics.checkNotNull(string, "getString(R.string.logge\u2026t_facebook_error_message)");
                this.logoutWithMessage(string);
                return true;
            }
        }
        if (accountError) {
            String string = this.getString(R.string.logged_out_account_error_message);
            Intrinsics.checkNotNull(string, "getString(R.string.logge\u2026ut_account_error_message)");
            this.logoutWithMessage(string);
            return true;
        }
        return false;
    }

    public final void logoutWithMessage(final String message) {
        AuthProvider authProvider = this.sessionHandler;
        if (authProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionHandler");
            throw null;
        }
        h2.i logout = ((FitnessSessionHandler) authProvider).logout();
        Intrinsics.checkNotNull(logout, "sessionHandler.logout()");
        final class OnLoggedOut extends Lambda implements Function1 {
            OnLoggedOut() {
                super(1);
            }

            @Override
            public Object invoke(Object result) {
                FitnessBaseActivity.goToAccessScreen(FitnessBaseActivity.this, message);
                return Unit.INSTANCE;
            }
        }
        this.subscription.add(ViewUtils.subscribe(logout, new OnLoggedOut()));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityComponent component = (ActivityComponent) DependencyFactory.createActivityComponent(this);
        AuthProvider handler = component.getAppComponent().sessionHandler();
        Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
        this.sessionHandler = handler;
        this.fitnessNavigator = component.provideWorkoutStore();
        this.firebaseAnalytics = component.provideAlarmScheduler();
        this.rateDialogPresenter = component.provideProgressPresenter();
        this.reminderNotificationController = component.provideFoodDiaryModule();
        this.syncBus = new SyncEventBus();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.subscription.clear();
        ReminderAlarmController reminderAlarmController = this.reminderNotificationController;
        if (reminderAlarmController != null) {
            reminderAlarmController.scheduleWorkoutReminders();
            ReminderAlarmController reminderAlarmController2 = this.reminderNotificationController;
            if (reminderAlarmController2 != null) {
                reminderAlarmController2.scheduleDailySummaryReminders();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("reminderNotificationController");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("reminderNotificationController");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker firebaseAnalytics2;
        if (!logoutUserIfAccountError()) {
            RateDialogParams rateDialogPresenter2 = this.rateDialogPresenter;
            if (rateDialogPresenter2 != null) {
                // The rate dialog first shows once the remind period since first use has passed, then at most once a day
                int playServicesStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(rateDialogPresenter2.context);
                boolean showRateDialog = true;
                if (playServicesStatus == 0) {
                    if (rateDialogPresenter2.prefs.getFirstLaunch().getSeconds() == 0L) {
                        rateDialogPresenter2.prefs.setFirstLaunch(Timestamp.now());
                    }
                    if (!rateDialogPresenter2.prefs.isRateDone()) {
                        Timestamp firstUseDate = rateDialogPresenter2.prefs.getFirstLaunch();
                        int remindDays = rateDialogPresenter2.context.getResources().getInteger(IntegerResources.market_rate_remind_days);
                        boolean firstReminderDue = rateDialogPresenter2.prefs.getRemindTimestamp().getSeconds() <= 0L
                                && remindDays * 86400000L + firstUseDate.getMillis() < System.currentTimeMillis();
                        if (!firstReminderDue) {
                            Timestamp lastShownDate = rateDialogPresenter2.prefs.getRemindTimestamp();
                            Timestamp now = Timestamp.now();
                            long nowSeconds = now.getSeconds();
                            long nextShowSeconds = lastShownDate.getSeconds() > 0L ? lastShownDate.getSeconds() + 86400L : nowSeconds;
                            if (now.getSeconds() <= nextShowSeconds) {
                                showRateDialog = false;
                            }
                        }
                    } else {
                        showRateDialog = false;
                    }
                    if (showRateDialog) {
                        rateDialogPresenter2.prefs.setRemindTimestamp(Timestamp.now());
                        RateDialog rateDialog = new RateDialog(rateDialogPresenter2.context);
                        rateDialog.listener = new RateDialogListener(rateDialogPresenter2);
                        rateDialog.show();
                    }
                }
                CompositeSubscription compositeSubscription = this.subscription;
                SyncEventBus syncEventBus = this.syncBus;
                if (syncEventBus != null) {
                    SyncResultCallback syncResultCallback = new SyncResultCallback<>(this);
                    compositeSubscription.add(syncEventBus.subscribeInBackground(SyncEventBus.errorSubject, syncResultCallback));
                    firebaseAnalytics2 = this.firebaseAnalytics;
                    if (firebaseAnalytics2 != null) {
                        firebaseAnalytics2.logEvent(new InternalOption(AnalyticsAppEvent.RESUME));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("syncBus");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rateDialogPresenter");
                throw null;
            }
        }
    }
}
