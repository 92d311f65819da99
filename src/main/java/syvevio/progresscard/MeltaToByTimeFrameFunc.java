/*
 * Turns the chosen time frame into a progress-card result. It asks the model for stored entries
 * whose type equals the definition's key within that frame, then maps the list through
 * ProgressCardResultMapper. It passes itself to that mapper, which reaches the model and the
 * definition through this instance's fields.
 */
package syvevio.progresscard;

import app.progress.detail.model.graph.TimeFrame;

import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

import rx.Single;
import rx.functions.Func1;

public final class MeltaToByTimeFrameFunc<T, R> implements Func1<TimeFrame, Single<ProgressCardModel.Result>> {
    public final ProgressCardModel parent;
    public final SyveVioDefinition selectedSyveVioDefinition;

    public MeltaToByTimeFrameFunc(ProgressCardModel progressCardModel, SyveVioDefinition syveVioDefinition) {
        this.parent = progressCardModel;
        this.selectedSyveVioDefinition = syveVioDefinition;
    }

    @Override
    public Single<ProgressCardModel.Result> call(TimeFrame timeFrame) {
        ProgressCardModel progressCardModel = this.parent;
        SyveVioDefinition syveVioDefinition = this.selectedSyveVioDefinition;
        String type = syveVioDefinition.key;
        return progressCardModel.getMeltaToByTypeAndTimeFrame(type, timeFrame).map(new ProgressCardResultMapper<>(this, timeFrame));
    }
}
