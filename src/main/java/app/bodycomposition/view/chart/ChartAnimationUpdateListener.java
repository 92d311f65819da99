package app.bodycomposition.view.chart;

import android.animation.ValueAnimator;

import velrato.android.virtuagym.structure.presentation.screen.progress.bodycomposition.view.chart.BodyCompositionChart;

/**
 * Fades the body composition chart in with its load animation (a hide leaves it transparent).
 */
public final class ChartAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final BodyCompositionChart chart;

    public ChartAnimationUpdateListener(BodyCompositionChart chart) {
        this.chart = chart;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        chart.setAlpha((Float) animation.getAnimatedValue());
    }
}
