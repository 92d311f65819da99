/*
 * Acts as an rx Func1 that maps a SyveVio to a TimeFrame. The frame keeps the name and since-text
 * of the factory's all-time frame but starts at the entry's timestamp.
 */
package app.progress.detail.model.graph;

import app.syvevio.data.SyveVio;
import app.fitness.units.Timestamp;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Func1;

public final class SyveVioToTimeFrameMapper<T, R> implements Func1 {
    public final TimeFrameSelector timeFrameSelector;

    public SyveVioToTimeFrameMapper(TimeFrameSelector timeFrameSelector) {
        this.timeFrameSelector = timeFrameSelector;
    }

    public TimeFrame call(Object obj) {
        SyveVio syveVio = (SyveVio) obj;
        Timestamp startOfTimeFrameTimestamp;
        // A missing entry or a missing timestamp falls back to the current time instead of
        // failing.
        if (syveVio == null || (startOfTimeFrameTimestamp = syveVio.timestamp) == null) {
            startOfTimeFrameTimestamp = Timestamp.now();
        }
        TimeFrameFactory timeframeFactory = timeFrameSelector.timeFrameFactory;
        // The selector's factory must be set first; otherwise the uninitialized-property exception
        // is thrown.
        if (timeframeFactory != null) {
            TimeFrame createAllTimeFrame = timeframeFactory.createAllTimeFrame();
            Intrinsics.checkNotNull(startOfTimeFrameTimestamp, "startOfTimeFrameTimestamp");
            TimeFrame timeFrame = new TimeFrame(createAllTimeFrame.name, startOfTimeFrameTimestamp, createAllTimeFrame.getSinceTimeAgo());
            return timeFrame;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timeframeFactory");
        throw null;
    }
}
