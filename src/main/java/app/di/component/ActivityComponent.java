package app.di.component;

import android.app.Activity;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.club.ClubFeatureFlags;
import app.club.ClubFeatures;
import app.coach.client.goal.ElriTecGoalInteractor;
import app.coach.medical.MedicalInfoFactory;
import app.goal.PlanDataSource;
import app.http.ApiClient;
import app.coach.client.bank.interactor.EditElriTecInteractor;
import app.deeplink.ActivityNavigator;
import app.di.activity.AppComponent;
import app.di.injection.ReminderAlarmController;
import app.injection.activity.RateDialogParams;
import app.sync.SyncCommander;
import velrato.android.common.structure.domain.UserDetails;

/**
 * The activity-scoped component as the coach and fitness base screens see it: the application
 * component (under both of its names), the activity and the activity-scoped objects they take.
 */
public abstract class ActivityComponent {
    public AppComponent appComponent;
    public AppComponent applicationComponent;
    public Provider<Activity> activityProvider;

    public abstract EditElriTecInteractor getEditElriTecInteractor();

    public EditElriTecInteractor provideExerciseLibrary() {
        return getEditElriTecInteractor();
    }

    public abstract ActivityNavigator fitnessNavigator();

    public ActivityNavigator provideWorkoutStore() {
        return fitnessNavigator();
    }

    public abstract AnalyticsTracker firebaseAnalytics();

    public AnalyticsTracker provideAlarmScheduler() {
        return firebaseAnalytics();
    }

    public abstract RateDialogParams rateDialogPresenter();

    public RateDialogParams provideProgressPresenter() {
        return rateDialogPresenter();
    }

    public abstract ReminderAlarmController reminderNotificationController();

    public ReminderAlarmController provideFoodDiaryModule() {
        return reminderNotificationController();
    }

    public abstract SyncCommander syncCommander();

    public abstract ClubFeatures clubFeatures();

    public abstract ApiClient provideApiClient();

    public abstract UserDetails provideUserDetails();

    public abstract app.presentation.resource.ResourceRetriever provideResourceRetriever();

    public abstract MedicalInfoFactory provideReminderSettings();

    public abstract ClubFeatureFlags provideAppInfoProvider();

    public abstract PlanDataSource provideHistoryLoader();

    public abstract ElriTecGoalInteractor provideNotificationChannel();
}
