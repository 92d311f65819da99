/*
 * Runs after the selector has generated the time frames for a definition. The generated list
 * itself is not read; the selector's current selection is returned as the frame to query.
 */
package syvevio.progresscard;

import app.progress.detail.model.graph.TimeFrame;
import app.progress.detail.model.graph.TimeFrameSelector;

import java.util.List;

import rx.functions.Func1;

public final class SelectedTimeFrameFunc<T, R> implements Func1<List<? extends TimeFrame>, TimeFrame> {
    public final ProgressCardModel owner;

    public SelectedTimeFrameFunc(ProgressCardModel progressCardModel) {
        this.owner = progressCardModel;
    }

    @Override
    public TimeFrame call(List<? extends TimeFrame> list) {
        TimeFrameSelector timeFrameSelector = this.owner.timeFrameSelector;
        return timeFrameSelector.getSelectedTimeFrame();
    }
}
