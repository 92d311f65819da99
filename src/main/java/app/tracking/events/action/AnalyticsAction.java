package app.tracking.events.action;

import app.tracking.events.AnalyticsActionEvent;

/** The analytics actions the coach screens report; each is the app's action event of that name. */
public final class AnalyticsAction {
    public static final AnalyticsActionEvent ADD_CLIENT_BUTTON = AnalyticsActionEvent.ADD_CLIENT_BUTTON;

    private AnalyticsAction() {
    }
}
