// Stand-in for MPAndroidChart (JitPack only, not on Maven Central): a small working subset of the chart library; only the members the app uses. Charts with x and y axes: axis ranges, transformers and the right-axis renderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;
    protected float mMinOffset = 15f;
    private float[] customOffsets;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setRendererRightYAxis(YAxisRenderer renderer) {
        mAxisRendererRight = renderer;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        customOffsets = new float[]{left, top, right, bottom};
        calculateOffsets();
    }

    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    /**
     * This flag and the borders flag are stored but never read by onDraw here, so neither a grid
     * background nor borders appear, unlike the library.
     */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /**
     * Only redraws; the library's fitScreen also resets zoom and pan to show the whole chart.
     */
    public void fitScreen() {
        invalidate();
    }

    public float getLowestVisibleX() {
        return mXAxis.mAxisMinimum;
    }

    public float getHighestVisibleX() {
        return mXAxis.mAxisMaximum;
    }

    public MPPointF getPosition(Entry e, YAxis.AxisDependency axis) {
        prepareValuePx();
        float[] point = {e.getX(), e.getY()};
        getTransformer(axis).pointValuesToPixel(point);
        return new MPPointF(point[0], point[1]);
    }

    /**
     * Always maps through the right-axis transformer, whatever axis the highlighted set uses; the
     * library returns the draw position stored in the highlight instead.
     */
    @Override
    public float[] getMarkerPosition(Highlight high) {
        float[] point = {high.getX(), high.getY()};
        getTransformer(YAxis.AxisDependency.RIGHT).pointValuesToPixel(point);
        return point;
    }

    @Override
    protected void calculateOffsets() {
        if (customOffsets != null) {
            mViewPortHandler.setChartDimens(getWidth(), getHeight(), customOffsets[0], customOffsets[1], customOffsets[2], customOffsets[3]);
        } else {
            // Uses mMinOffset on every side; the library also adds room for axis labels and the
            // legend.
            mViewPortHandler.setChartDimens(getWidth(), getHeight(), mMinOffset, mMinOffset, mMinOffset, mMinOffset + mExtraBottomOffset);
        }
    }

    protected void prepareValuePx() {
        if (mData == null) {
            return;
        }
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        // Takes the data bounds as they are; the library pads the y range by its default top and
        // bottom spacing.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        float xRange = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, xRange, mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, xRange, mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum, mAxisRight.mAxisMinimum);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        prepareValuePx();
        if (mAxisRight.isEnabled()) {
            mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
            mAxisRendererRight.renderAxisLine(canvas);
            mAxisRendererRight.renderAxisLabels(canvas);
        }
        if (mAxisLeft.isEnabled()) {
            mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
            mAxisRendererLeft.renderAxisLine(canvas);
            mAxisRendererLeft.renderAxisLabels(canvas);
        }
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
        }
    }
}
