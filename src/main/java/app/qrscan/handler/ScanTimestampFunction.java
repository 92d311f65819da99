/*
 * Parses scanned text as a long id and asks the host's navigator to open the workout detail for
 * it. The date comes from the launching Intent's extra_timestamp, or else the current time. Text
 * that is not a whole number, such as "abc", or that overflows a long, does nothing and still
 * returns Unit.
 */
package app.qrscan.handler;

import android.content.Intent;

import app.deeplink.ActivityNavigator;
import app.fitness.units.Timestamp;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ScanTimestampFunction extends Lambda implements Function1 {
    public final Intent $intent;
    public final QrScanHost host;

    public ScanTimestampFunction(QrScanHost qrScanHost, Intent intent) {
        super(1);
        this.host = qrScanHost;
        this.$intent = intent;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkParameterIsNotNull(str, "content");
        Long valueOf = StringsKt.toLongOrNull(str);
        if (valueOf != null) {
            long longValue = valueOf.longValue();
            // The extra is read at scan time. When it is missing, the current time is used, so the
            // navigator always gets a timestamp.
            Timestamp timestamp = (Timestamp) this.$intent.getSerializableExtra("extra_timestamp");
            if (timestamp == null) {
                timestamp = Timestamp.now();
            }
            ActivityNavigator navigator = this.host.getNavigator();
            Intrinsics.checkExpressionValueIsNotNull(timestamp, "timestamp");
            navigator.openWorkoutDetail(longValue, timestamp);
        }
        return Unit.INSTANCE;
    }
}
