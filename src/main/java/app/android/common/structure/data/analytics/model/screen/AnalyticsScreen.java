package app.android.common.structure.data.analytics.model.screen;

import app.tracking.events.ScreenEvent;

/** The analytics screens the common screens report; each is the app's screen event of that name. */
public final class AnalyticsScreen {
    public static final ScreenEvent PROGRESS_DETAIL = ScreenEvent.PROGRESS_DETAIL;

    private AnalyticsScreen() {
    }
}
