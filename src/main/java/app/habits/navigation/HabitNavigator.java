package app.habits.navigation;

import android.app.Activity;

/**
 * Opens the habit screens from the activity it is bound to (ActivityInjector.setActivity).
 */
public class HabitNavigator {

    public Activity activity;
}
