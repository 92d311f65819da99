/*
 * Builds timeframes for progress graphs. createAllTimeFrame reads the localized "all" and "since
 * the beginning" strings from ResourceRetriever and starts at epoch millisecond zero.
 * createTimeFrame returns a start timestamp that is offset from now by a Calendar field.
 */
package app.progress.detail.model.graph;

import app.common.resources.ResourceRetriever;
import app.fitness.units.Timestamp;
import app.resources.AppStrings;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class TimeFrameFactory {
    public ResourceRetriever resourceRetriever;

    public final TimeFrame createAllTimeFrame() {
        ResourceRetriever retriever = this.resourceRetriever;
        // resourceRetriever must be injected before use. It is read twice, and a null on either
        // read throws the uninitialized-property exception.
        if (retriever != null) {
            String allName = retriever.getString(AppStrings.all);
            Intrinsics.checkNotNull(allName, "resourceRetriever.getString(R.string.all)");
            Timestamp startTimestamp = new Timestamp(0, TimeUnit.MILLISECONDS);
            ResourceRetriever sinceRetriever = this.resourceRetriever;
            if (sinceRetriever != null) {
                String sinceText = sinceRetriever.getString(AppStrings.since_the_beginning);
                Intrinsics.checkNotNull(sinceText, "resourceRetriever.getStr\u2026ring.since_the_beginning)");
                return new TimeFrame(allName, startTimestamp, sinceText);
            }
            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
        throw null;
    }

    /**
     * field is a Calendar constant, and a negative amount reaches back: MONTH with -3 gives the
     * instant three months before now in the default time zone.
     */
    public final Timestamp createTimeFrame(int field, int amount) {
        Calendar instance = Calendar.getInstance();
        instance.add(field, amount);
        Intrinsics.checkNotNull(instance, "startTime");
        return new Timestamp(instance.getTimeInMillis(), TimeUnit.MILLISECONDS);
    }

}
