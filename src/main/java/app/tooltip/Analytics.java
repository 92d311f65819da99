/*
 * Holds one process-wide analytics tracker and sends tooltip events through it; init creates the
 * tracker once, and trackEvent quietly does nothing until init has run.
 */
package app.tooltip;

import android.content.Context;

import app.workout.model.DataUtils;
import app.resources.AnalyticsResources;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class Analytics {
    public static Tracker tracker;

    /**
     * Synchronized so that two concurrent first calls cannot both see a null tracker and create
     * two; later calls only log.
     */
    public static synchronized void init(Context context) {
        if (tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
            Analytics.tracker = analytics.newTracker(AnalyticsResources.analytics);
        } else {
            DataUtils.logDebug("init: tracker already initialized! Ignoring...");
        }
    }

    public static void trackEvent(String action, String label, long value) {
        if (tracker == null) {
            return;
        }
        HitBuilders.HitBuilder<HitBuilders.EventBuilder> builder = new HitBuilders.EventBuilder();
        if (label != null) {
            builder.set("&el", label);
        }
        // A zero or negative value is left out of the hit rather than sent as zero.
        if (value > 0) {
            builder.set("&ev", Long.toString(value));
        }
        tracker.send(builder.set("&ec", "tooltip").set("&ea", action).build());
    }
}
