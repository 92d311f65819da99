/*
 * Shows body-composition slices as an animated pie chart and passes slice taps to the
 * body-composition screen's call-out. load must run first. It stores the PieDataSetBuilder that
 * getDataSet reads, gives the chart a new PieData and starts two animations. setListener sends
 * selection events through the ChartItemListener's fragment to its presenter, which records the
 * selected slice index and refreshes the call-out. The fragment's callout view is then moved to
 * the marker position and shown, and clearing the selection resets the index and hides it.
 */
package velrato.android.virtuagym.structure.presentation.screen.progress.bodycomposition.view.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import velrato.android.common.structure.presentation.progress.detail.view.graph.CallOut;

import app.bodycomposition.card.rx.BodyCompositionInteractor;
import app.bodycomposition.mapper.BodyCompositionPresenter;
import app.bodycomposition.view.BodyCompositionFragment;
import app.bodycomposition.view.ChartItemListener;
import app.bodycomposition.view.chart.BasePieChart;
import app.bodycomposition.view.chart.ChartAnimationUpdateListener;
import app.bodycomposition.view.chart.PieDataSetBuilder;
import app.bodycomposition.view.chart.PieEntryListener;
import app.bodycomposition.view.chart.PieSliceData;
import app.resources.ids.ViewIds;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BodyCompositionChart extends BasePieChart {
    /**
     * Null until load runs; getDataSet depends on it.
     */
    public PieDataSetBuilder bodyCompositionDataSet;

    public BodyCompositionChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both arguments are checked only after super has run, so a null context or attrs still
        // fails construction with an exception naming the parameter.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (attrs == null) {
            Intrinsics.checkNotNullParameter(null, "attrs");
            throw null;
        }
    }

    @Override
    public PieDataSet getDataSet() {
        // Each call asks the builder for a data set through createDataSet. Calling this before
        // load reaches throwNpe and fails with a NullPointerException.
        PieDataSetBuilder pieDataSetBuilder = this.bodyCompositionDataSet;
        if (pieDataSetBuilder != null) {
            PieDataSet pieDataSet = pieDataSetBuilder.createDataSet();
            Intrinsics.checkNotNull(pieDataSet, "bodyCompositionDataSet!!.pieDataSet");
            return pieDataSet;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final void load(List<? extends PieSliceData> chartData) {
        if (chartData == null) {
            Intrinsics.checkNotNullParameter(null, "chartData");
            throw null;
        }
        // The builder must be stored before getDataSet is called on the next line, because that
        // method reads this field.
        this.bodyCompositionDataSet = new PieDataSetBuilder((List<PieSliceData>) chartData);
        setData(new PieData(getDataSet()));
        invalidate();
        // Slices grow vertically over 800 ms on an ease-in-out quadratic curve. A separate 400 ms
        // animator ticks from 0 to 1 and hands each frame to a ChartAnimationUpdateListener bound
        // to this chart.
        animateY(800, Easing.EaseInOutQuad);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        Intrinsics.checkNotNull(animator, "animator");
        animator.setDuration(400L);
        animator.addUpdateListener(new ChartAnimationUpdateListener(this));
        animator.start();
    }

    public final void setListener(PieEntryListener listener2) {
        // A null listener is rejected by throwing. A non-null one must be a ChartItemListener,
        // because both callbacks cast it to reach its fragment's presenter.
        if (listener2 != null) {
            setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

                @Override
                public void onValueSelected(Entry entry, Highlight h) {
                    if (entry == null) {
                        Intrinsics.checkNotNullParameter(null, "e");
                        throw null;
                    } else if (h != null) {
                        // The marker position is read below as a two-element array, x then y,
                        // giving the place where the call-out is put.
                        float[] position = BodyCompositionChart.this.getMarkerPosition(h);
                        PieEntryListener pieEntryListener = listener2;
                        Intrinsics.checkNotNull(position, "position");
                        BodyCompositionPresenter presenter = ((ChartItemListener) pieEntryListener).fragment.getPresenter();
                        BodyCompositionInteractor interactor = presenter.bodyCompositionInteractor;
                        if (interactor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bodyCompositionInteractor");
                            throw null;
                        }
                        // Only show the call-out when there is data to select
                        if (!interactor.chartMeltaTo.isEmpty()) {
                            // The highlight's x value is truncated to a slice index, so an x of
                            // 2.0 selects item 2. The presenter stores the index before
                            // updateCallOut, so the call-out content matches the new slice before
                            // it is repositioned and shown.
                            presenter.selectedChartItem = (int) h.getX();
                            presenter.updateCallOut();
                            BodyCompositionPresenter.BodyCompositionView view = presenter.view;
                            if (view == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                                throw null;
                            }
                            float x = position[0];
                            float y = position[1];
                            // The presenter's view is cast to BodyCompositionFragment, whose
                            // cached callout view is first moved and then shown.
                            BodyCompositionFragment fragment = (BodyCompositionFragment) view;
                            ((CallOut) fragment._$_findCachedViewById(ViewIds.callout)).updatePosition(x, y);
                            ((CallOut) fragment._$_findCachedViewById(ViewIds.callout)).show();
                        }
                    } else {
                        Intrinsics.checkNotNullParameter(null, "h");
                        throw null;
                    }
                }

                @Override
                public void onNothingSelected() {
                    // Clearing the selection sets the stored index back to null and hides the
                    // call-out, undoing what the selected path set up.
                    BodyCompositionPresenter presenter = ((ChartItemListener) listener2).fragment.getPresenter();
                    presenter.selectedChartItem = null;
                    BodyCompositionPresenter.BodyCompositionView view = presenter.view;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    ((CallOut) ((BodyCompositionFragment) view)._$_findCachedViewById(ViewIds.callout)).hide();
                }
            });
        } else {
            Intrinsics.checkNotNullParameter(null, "listener");
            throw null;
        }
    }
}
