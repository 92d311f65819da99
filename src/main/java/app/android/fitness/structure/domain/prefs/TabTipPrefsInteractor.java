package app.android.fitness.structure.domain.prefs;

import app.core.BaseApplication;
import app.util.CommonUtils;

/** Whether the coach home's library tab tip is still shown: on until the coach closes it. */
public class TabTipPrefsInteractor {
    private static final String LIBRARY_TIP = "coach.tab_tip_coach_library_enabled";

    public boolean isLibraryTipEnabled() {
        return BaseApplication.preferences.sharedPreferences.getBoolean(LIBRARY_TIP, true);
    }

    public void setLibraryTipEnabled(boolean enabled) {
        CommonUtils.putBoolean(BaseApplication.preferences.sharedPreferences, LIBRARY_TIP, enabled);
    }
}
