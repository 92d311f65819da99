// Stand-in for MPAndroidChart (JitPack only, not on Maven Central): a small working subset of the chart library; only the members the app uses. Draws the slices as arcs around the hole; a tap on a slice selects it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends PieRadarChartBase<PieData> {
    /**
     * Stored but never read, so no percent or value labels are drawn on slices, unlike the
     * library.
     */
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    /**
     * Stored but never read; no center text is drawn.
     */
    private boolean mDrawCenterText = true;
    private float mHoleRadiusPercent = 50f;
    /**
     * Stored, with its setter, but no transparent ring is ever drawn, unlike the library.
     */
    private float mTransparentCircleRadiusPercent = 55f;
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHolePaint.setColor(Color.WHITE);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHolePaint.setColor(color);
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    private float[] sliceAngles() {
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float[] angles = new float[set.getEntryCount()];
        for (int i = 0; i < angles.length; i++) {
            angles[i] = sum == 0 ? 0 : set.getEntryForIndex(i).getY() / sum * 360f * mAnimator.getPhaseY();
        }
        return angles;
    }

    private RectF circleBox() {
        float radius = getDiameter() / 2f;
        float cx = mViewPortHandler.contentRect.centerX();
        float cy = mViewPortHandler.contentRect.centerY();
        return new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        RectF box = circleBox();
        float angle = mRotationAngle;
        float[] angles = sliceAngles();
        for (int i = 0; i < angles.length; i++) {
            mSlicePaint.setColor(mData.getDataSet().getColor(i));
            canvas.drawArc(box, angle, angles[i], true, mSlicePaint);
            angle += angles[i];
        }
        if (mDrawHole) {
            canvas.drawCircle(box.centerX(), box.centerY(), box.width() / 2f * mHoleRadiusPercent / 100f, mHolePaint);
        }
    }

    @Override
    public float[] getMarkerPosition(Highlight high) {
        RectF box = circleBox();
        float[] angles = sliceAngles();
        int index = (int) high.getX();
        float angle = mRotationAngle;
        for (int i = 0; i < index && i < angles.length; i++) {
            angle += angles[i];
        }
        if (index < angles.length) {
            angle += angles[index] / 2f;
        }
        float radius = box.width() / 2f;
        return new float[]{
                (float) (box.centerX() + radius * Math.cos(Math.toRadians(angle))),
                (float) (box.centerY() + radius * Math.sin(Math.toRadians(angle)))};
    }

    /**
     * Only a finger lift is handled; dragging never rotates the chart, which the library does when
     * rotation is enabled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP || mData == null || mSelectionListener == null) {
            return true;
        }
        RectF box = circleBox();
        double dx = event.getX() - box.centerX();
        double dy = event.getY() - box.centerY();
        double distance = Math.sqrt(dx * dx + dy * dy);
        if (distance > box.width() / 2f || distance < box.width() / 2f * mHoleRadiusPercent / 100f) {
            mSelectionListener.onNothingSelected();
            return true;
        }
        double touchAngle = (Math.toDegrees(Math.atan2(dy, dx)) - mRotationAngle + 720) % 360;
        float[] angles = sliceAngles();
        float start = 0;
        for (int i = 0; i < angles.length; i++) {
            if (touchAngle >= start && touchAngle < start + angles[i]) {
                mSelectionListener.onValueSelected(mData.getDataSet().getEntryForIndex(i),
                        new Highlight(i, mData.getDataSet().getEntryForIndex(i).getY(), 0));
                return true;
            }
            start += angles[i];
        }
        mSelectionListener.onNothingSelected();
        return true;
    }
}
