// Stand-in for MPAndroidChart (JitPack only, not on Maven Central): a small working subset of the chart library; only the members the app uses. Draws each visible line data set as a polyline, then its circles.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected LineDataProvider mChart;
    protected Paint mCirclePaintInner;
    protected XBounds mXBounds = new XBounds();

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
        mCirclePaintInner.setColor(Color.WHITE);
    }

    /**
     * Each set becomes straight segments between neighbouring entries whatever its mode; unlike
     * MPAndroidChart, stepped and cubic modes, fills and the x animation phase are ignored.
     */
    @Override
    public void drawData(Canvas c) {
        if (mChart.getLineData() == null) {
            return;
        }
        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        float[] points = new float[4];
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() < 2) {
                continue;
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth());
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int i = 0; i + 1 < set.getEntryCount(); i++) {
                Entry from = set.getEntryForIndex(i);
                Entry to = set.getEntryForIndex(i + 1);
                points[0] = from.getX();
                points[1] = from.getY() * mAnimator.getPhaseY();
                points[2] = to.getX();
                points[3] = to.getY() * mAnimator.getPhaseY();
                trans.pointValuesToPixel(points);
                c.drawLine(points[0], points[1], points[2], points[3], linePaint);
            }
        }
        drawCircles(c);
    }

    public void drawCircles(Canvas c) {
        float[] point = new float[2];
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled()) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            // Every entry gets a circle, while MPAndroidChart draws only those in the visible x
            // range and inside the content rect.
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                point[0] = e.getX();
                point[1] = e.getY() * mAnimator.getPhaseY();
                trans.pointValuesToPixel(point);
                mRenderPaint.setColor(set.getCircleColor(i % set.getCircleColorCount()));
                c.drawCircle(point[0], point[1], set.getCircleRadius(), mRenderPaint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    // The hole always uses the white mCirclePaintInner; the set's
                    // getCircleHoleColor is never read, unlike MPAndroidChart.
                    c.drawCircle(point[0], point[1], set.getCircleHoleRadius(), mCirclePaintInner);
                }
            }
        }
    }

    /** The range of entry indexes inside the visible x range: min and min + range. */
    public static class XBounds {
        public int min;
        public int max;
        public int range;

        public void set(LineDataProvider chart, ILineDataSet dataSet) {
            float low = chart.getLowestVisibleX();
            float high = chart.getHighestVisibleX();
            min = 0;
            max = dataSet.getEntryCount() - 1;
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                if (dataSet.getEntryForIndex(i).getX() >= low) {
                    min = i;
                    break;
                }
            }
            for (int i = dataSet.getEntryCount() - 1; i >= 0; i--) {
                if (dataSet.getEntryForIndex(i).getX() <= high) {
                    max = i;
                    break;
                }
            }
            range = Math.max(0, max - min);
        }
    }
}
