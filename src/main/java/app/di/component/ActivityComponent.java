package app.di.component;

import android.app.Activity;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.club.ClubFeatures;
import app.coach.client.bank.interactor.EditElriTecInteractor;
import app.deeplink.ActivityNavigator;
import app.di.activity.AppComponent;
import app.di.injection.ReminderAlarmController;
import app.injection.activity.RateDialogParams;
import app.sync.SyncCommander;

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
}
