/*
 * Parses scanned text as a long id and asks the host's navigator to open the planner for it, with
 * the diary as the activity source. The date passed along comes from the launching Intent, or else
 * the current time.
 */
package app.qrscan.handler;

import android.content.Intent;

import app.analytics.event.ActivitySource;
import app.deeplink.ActivityNavigator;
import app.fitness.units.Timestamp;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Opens the planner for the scanned activity id, from the diary, when the content is a whole number.
 */
public final class DiaryScanTimestampFunction extends Lambda implements Function1 {
    /**
     * The Intent is kept and read only when invoke runs, so the timestamp extra is looked up at
     * scan time, not at construction.
     */
    public final Intent $intent;
    public final QrScanHost host;

    public DiaryScanTimestampFunction(QrScanHost qrScanHost, Intent intent) {
        super(1);
        this.host = qrScanHost;
        this.$intent = intent;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkParameterIsNotNull(str, "content");
        // Non-numeric or overflowing content does nothing; "42" plans activity 42.
        Long valueOf = StringsKt.toLongOrNull(str);
        if (valueOf != null) {
            long longValue = valueOf.longValue();
            // A missing extra_timestamp extra gives null here. The current time is used instead,
            // so the navigator always receives a timestamp.
            Timestamp timestamp = (Timestamp) this.$intent.getSerializableExtra("extra_timestamp");
            if (timestamp == null) {
                timestamp = Timestamp.now();
            }
            ActivityNavigator navigator = this.host.getNavigator();
            ActivitySource activitySource = ActivitySource.DIARY;
            Intrinsics.checkExpressionValueIsNotNull(timestamp, "timestamp");
            navigator.openPlannerForFlow(activitySource, longValue, timestamp);
        }
        return Unit.INSTANCE;
    }
}
