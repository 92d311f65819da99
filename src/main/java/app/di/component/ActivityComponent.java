/*
 * Lists what the coach and fitness base screens read from their activity component. Most accessors
 * come in pairs: an abstract method an implementation must supply and a default alias that only
 * forwards to it. Both names therefore yield the same object unless an implementation overrides
 * the alias, and implementers write one method per pair. The members from syncCommander onward
 * have no alias and must each be implemented directly.
 */
package app.di.component;

import android.app.Activity;

import app.analytics.AnalyticsTracker;
import app.club.ClubFeatureFlags;
import app.club.ClubFeatures;
import app.coach.client.bank.interactor.EditElriTecInteractor;
import app.coach.client.goal.ElriTecGoalInteractor;
import app.coach.medical.MedicalInfoFactory;
import app.deeplink.ActivityNavigator;
import app.di.activity.AppComponent;
import app.di.injection.ReminderAlarmController;
import app.goal.PlanDataSource;
import app.http.ApiClient;
import app.injection.activity.RateDialogParams;
import app.sync.SyncCommander;
import velrato.android.common.structure.domain.UserDetails;

/**
 * The activity component as the coach and fitness base screens see it: the application component
 * (under both of its names), the activity and the activity-scoped objects they take. An interface,
 * so the one component object the activities get can be one.
 */
public interface ActivityComponent {
    AppComponent getAppComponent();

    /**
     * Forwarding alias; overriding only one of getAppComponent and getApplicationComponent would
     * let the two names return different components.
     */
    default AppComponent getApplicationComponent() {
        return getAppComponent();
    }

    Activity getActivity();

    EditElriTecInteractor getEditElriTecInteractor();

    /**
     * Creates nothing itself and returns whatever getEditElriTecInteractor returns. The other
     * default aliases below work the same way with their own targets.
     */
    default EditElriTecInteractor provideExerciseLibrary() {
        return getEditElriTecInteractor();
    }

    ActivityNavigator fitnessNavigator();

    default ActivityNavigator provideWorkoutStore() {
        return fitnessNavigator();
    }

    AnalyticsTracker firebaseAnalytics();

    default AnalyticsTracker provideAlarmScheduler() {
        return firebaseAnalytics();
    }

    RateDialogParams rateDialogPresenter();

    default RateDialogParams provideProgressPresenter() {
        return rateDialogPresenter();
    }

    ReminderAlarmController reminderNotificationController();

    default ReminderAlarmController provideFoodDiaryModule() {
        return reminderNotificationController();
    }

    SyncCommander syncCommander();

    ClubFeatures clubFeatures();

    ApiClient provideApiClient();

    UserDetails provideUserDetails();

    app.presentation.resource.ResourceRetriever provideResourceRetriever();

    MedicalInfoFactory provideReminderSettings();

    ClubFeatureFlags provideAppInfoProvider();

    PlanDataSource provideHistoryLoader();

    ElriTecGoalInteractor provideNotificationChannel();
}
