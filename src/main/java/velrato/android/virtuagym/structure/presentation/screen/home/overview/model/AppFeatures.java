package velrato.android.virtuagym.structure.presentation.screen.home.overview.model;

import app.core.BaseApplication;

/** The app features the home screen and the reminders check, read from the stored feature flags. */
public class AppFeatures {

    /** Habits are on when the club's feature flags (stored under "feature.") enable them. */
    public boolean areHabitsEnabled() {
        return BaseApplication.preferences.getBoolean("feature.enable_habits", false);
    }

    /** A user of the fitness app itself, not of the food tracker app (the same package check as UserProfile.isFoodTrackerApp). */
    public boolean isVirtuagymUser() {
        return !BaseApplication.instance.getPackageName().contains("velrato.virtuagym.foodtracker");
    }
}
