/*
 * Resets the body composition visuals when its Action1 fires: the chart and the water circle are
 * made fully transparent and the circle's percentage animates back to 0, so the next load can show
 * and animate them again.
 */
package app.bodycomposition.mapper;

import velrato.android.common.structure.presentation.widget.percentagecircle.PercentageCircle;
import velrato.android.virtuagym.structure.presentation.screen.progress.bodycomposition.view.chart.BodyCompositionChart;

import app.bodycomposition.view.BodyCompositionFragment;
import app.resources.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class ChartHideCallback<T> implements Action1<Void> {
    public final BodyCompositionPresenter presenter;

    @Override
    public void call(Void unused) {
        // Each view lookup goes through requireView, so the callback throws an
        // uninitialized-property error if it fires before the presenter's view is set.
        BodyCompositionChart bodyCompositionChart = (BodyCompositionChart) ((BodyCompositionFragment) BodyCompositionPresenter.requireView(this.presenter))._$_findCachedViewById(ViewIds.chart);
        Intrinsics.checkExpressionValueIsNotNull(bodyCompositionChart, "chart");
        bodyCompositionChart.setAlpha(0.0f);
        BodyCompositionFragment bodyCompositionFragment = (BodyCompositionFragment) BodyCompositionPresenter.requireView(this.presenter);
        PercentageCircle percentageCircle = (PercentageCircle) bodyCompositionFragment._$_findCachedViewById(ViewIds.water);
        Intrinsics.checkExpressionValueIsNotNull(percentageCircle, "water");
        percentageCircle.setAlpha(0.0f);
        ((PercentageCircle) bodyCompositionFragment._$_findCachedViewById(ViewIds.water)).animateToPercentage(0);
    }

    public ChartHideCallback(BodyCompositionPresenter bodyCompositionPresenter) {
        this.presenter = bodyCompositionPresenter;
    }
}
