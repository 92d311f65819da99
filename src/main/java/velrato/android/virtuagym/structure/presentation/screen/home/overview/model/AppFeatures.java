package velrato.android.virtuagym.structure.presentation.screen.home.overview.model;

import app.core.BaseApplication;

/** The app features the home screen and the reminders check, read from the stored feature flags. */
public class AppFeatures {

    /** Habits are on when the app's build turns them on (the string resource enable_habits). */
    public boolean areHabitsEnabled() {
        return Boolean.parseBoolean(BaseApplication.instance.getString(velrato.android.virtuagym.pro.ryu.R.string.enable_habits));
    }

    /** A user of the fitness app itself, not of the food tracker app (the same package check as UserProfile.isFoodTrackerApp). */
    public boolean isVirtuagymUser() {
        return !BaseApplication.instance.getPackageName().contains("velrato.virtuagym.foodtracker");
    }
}
