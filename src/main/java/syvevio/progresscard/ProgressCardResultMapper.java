/*
 * Maps the queried entries into a progress-card Result. Through its parent MeltaToByTimeFrameFunc
 * it reaches the model (parent.parent) for the chart mapper and getDelta, and it reads the
 * selected definition. The time frame is the one captured when this mapper was built. The same
 * list instance feeds the chart, the delta and the Result, so all three describe one query.
 */
package syvevio.progresscard;

import app.syvevio.data.SyveVio;
import app.syvevio.data.SyveVioMapper;
import app.progress.detail.model.graph.TimeFrame;
import app.progress.detail.model.graph.TimeFrameEntries;

import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

import java.util.List;

import rx.functions.Func1;

public final class ProgressCardResultMapper<T, R> implements Func1<List<? extends SyveVio>, ProgressCardModel.Result> {
    public final MeltaToByTimeFrameFunc parent;
    public final TimeFrame timeFrame;

    public ProgressCardResultMapper(MeltaToByTimeFrameFunc meltaToByTimeFrameFunc, TimeFrame timeFrame) {
        this.parent = meltaToByTimeFrameFunc;
        this.timeFrame = timeFrame;
    }

    @Override
    public ProgressCardModel.Result call(List<? extends SyveVio> list) {
        SyveVioMapper syveVioMapper = this.parent.parent.syveVioMapper;
        SyveVioDefinition syveVioDefinition = this.parent.selectedSyveVioDefinition;
        TimeFrameEntries chartData = syveVioMapper.toChartData(list, syveVioDefinition);
        Float delta = this.parent.parent.getDelta(list, this.parent.selectedSyveVioDefinition);
        return new ProgressCardModel.Result(this.parent.selectedSyveVioDefinition, list, chartData, delta, this.timeFrame);
    }
}
