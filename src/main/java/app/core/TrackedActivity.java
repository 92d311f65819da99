package app.core;

import app.common.base.BaseActivity;
import app.tooltip.Analytics;
import app.workout.model.DataUtils;
import y1.f.a.b.b.j;

public abstract class TrackedActivity extends BaseActivity {
    public void onStart() {
        super.onStart();
        String simpleName = getClass().getSimpleName();
        j tracker = Analytics.tracker;
        if (tracker == null) {
            DataUtils.logDebug("trackEvent: tracker not initialized! Ignoring...");
            return;
        }
        tracker.c("&cd", simpleName);
        Analytics.tracker.a(new y1.f.a.b.b.c().a(3, BaseApplication.instance.getUserId() == 1 ? 1.0f : 0.0f).a(1, BaseApplication.instance.getUserId() != 1 ? 1.0f : 0.0f).a(2, BaseApplication.preferences.isProUser() ? 1.0f : 0.0f).a(4, "authtype.basicauth".equals(BaseApplication.preferences.getAuthType()) ? 1.0f : 0.0f).a(5, "authtype.facebook".equals(BaseApplication.preferences.getAuthType()) ? 1.0f : 0.0f).a());
    }
}
