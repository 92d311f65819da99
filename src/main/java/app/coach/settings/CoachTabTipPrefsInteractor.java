package app.coach.settings;

import app.core.BaseApplication;

/** Whether the coach's tab tips are still shown: on until the tip's close button turns its preference off. */
public class CoachTabTipPrefsInteractor {
    public boolean isCoachingTipEnabled() {
        return BaseApplication.preferences.sharedPreferences.getBoolean("coach.tab_tip_coach_coaching_enabled", true);
    }
}
