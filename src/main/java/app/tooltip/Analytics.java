package app.tooltip;

import android.content.Context;

import app.workout.model.DataUtils;
import app.resources.AnalyticsResources;

import y1.f.a.b.b.d;
import y1.f.a.b.b.f;
import y1.f.a.b.b.j;

public class Analytics {
    public static j tracker;

    /**
     * Synchronized so concurrent first calls create only one tracker; later calls are ignored.
     */
    public static synchronized void init(Context context) {
        if (tracker == null) {
            y1.f.a.b.b.b analytics = y1.f.a.b.b.b.a(context);
            Analytics.tracker = analytics.a(AnalyticsResources.analytics);
        } else {
            DataUtils.logDebug("init: tracker already initialized! Ignoring...");
        }
    }

    /**
     * Does nothing until init has run. A null label and a value of zero or less are left out of
     * the event; the category is always "tooltip".
     */
    public static void trackEvent(String action, String label, long value) {
        if (tracker == null) {
            return;
        }
        f<d> builder = new d();
        if (label != null) {
            builder.a("&el", label);
        }
        if (value > 0) {
            builder.a("&ev", Long.toString(value));
        }
        tracker.a(builder.a("&ec", "tooltip").a("&ea", action).a());
    }
}
