/*
 * Reports a screen view each time an activity starts, named after the concrete class, with custom
 * metrics taken from the preferences. Metric 3 marks a guest (user id 1), 1 a signed-in user, 2 a
 * pro user, 4 basic auth and 5 Facebook login. Nothing is sent while the shared tracker is null.
 */
package app.core;

import app.common.base.BaseActivity;
import app.tooltip.Analytics;
import app.workout.model.DataUtils;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public abstract class TrackedActivity extends BaseActivity {
    public void onStart() {
        super.onStart();
        String simpleName = getClass().getSimpleName();
        Tracker tracker = Analytics.tracker;
        if (tracker == null) {
            DataUtils.logDebug("trackEvent: tracker not initialized! Ignoring...");
            return;
        }
        // "&cd" is the screen name parameter; it is set on the tracker, so later hits from it also
        // carry this name.
        tracker.set("&cd", simpleName);
        Analytics.tracker.send(new HitBuilders.ScreenViewBuilder().setCustomMetric(3, BaseApplication.instance.getUserId() == 1 ? 1.0f : 0.0f).setCustomMetric(1, BaseApplication.instance.getUserId() != 1 ? 1.0f : 0.0f).setCustomMetric(2, BaseApplication.preferences.isProUser() ? 1.0f : 0.0f).setCustomMetric(4, "authtype.basicauth".equals(BaseApplication.preferences.getAuthType()) ? 1.0f : 0.0f).setCustomMetric(5, "authtype.facebook".equals(BaseApplication.preferences.getAuthType()) ? 1.0f : 0.0f).build());
    }
}
