/*
 * Draws heart-rate readings as a line chart whose right axis is laid out by heart-rate zones
 * rather than evenly spaced ticks. The constructor styles the chart, installs RightAxisRenderer
 * and sets a one-point placeholder data set. setHeartRates replaces that data with the readings
 * and, when showLastPoint is set, adds a one-entry set that marks the last reading with a circle.
 * RightAxisRenderer's computeAxisValues and renderAxisLine both walk the zones down from the
 * profile maximum heart rate and stop at the axis minimum. The first walk places the axis labels
 * and grid lines, and the second paints a 25 px colored bar at the right edge.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import app.profile.store.UserProfile;
import app.progress.detail.model.graph.ValueEntry;
import app.activity.rest.update.DependencyFactory;
import velrato.android.virtuagym.injection.component.ViewComponent;
import velrato.android.virtuagym.pro.ryu.R;
import group.overview.heartrate.HeartRateZone;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HeartRateGraphView extends LineChart {

    public HeartRateDataSet heartRateDataSet;
    public boolean showLastPoint = true;
    public UserProfile heartRateProfile;

    public HeartRateGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The 25 px right offset is the strip where renderAxisLine paints the zone bar, which is
        // also 25 px wide, so the bar never covers the plotted line.
        setViewPortOffsets(0f, 0f, 25, 0);
        setBackgroundColor(Color.WHITE);
        setDescription(null);

        getLegend().setEnabled(false);
        getXAxis().setEnabled(false);

        setDrawGridBackground(false);
        setDrawBorders(false);

        getAxisLeft().setEnabled(false);
        getAxisRight().setEnabled(true);

        // mInfoPaint is the chart's paint for its no-data message.
        mInfoPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_subhead));
        mInfoPaint.setColor(context.getResources().getColor(R.color.fg_text_secondary));

        YAxis rightAxis = getAxisRight();
        rightAxis.setStartAtZero(false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setAxisLineColor(Color.WHITE);
        rightAxis.setTextColor(context.getResources().getColor(R.color.fg_text_secondary));
        rightAxis.setYOffset(10);
        rightAxis.setGridColor(context.getResources().getColor(R.color.divider));

        int maxHeartRate;
        // The layout editor has no injected profile, so the axis there runs to 190 + 10.
        if (isInEditMode()) {
            maxHeartRate = 190;
        } else {
            heartRateProfile = ((ViewComponent) DependencyFactory.createViewComponent(this)).userProfile();
            maxHeartRate = heartRateProfile.getMaxHeartRate();
        }

        // With a profile maximum of 190, the axis spans 30 to 200 until setMinHeartRate or
        // setMaxHeartRate changes it.
        rightAxis.setAxisMinimum(30);
        rightAxis.setAxisMaximum(maxHeartRate + 10);

        // Replacing the renderer is what makes the right axis show zone boundaries instead of the
        // default evenly spaced ticks.
        setRendererRightYAxis(new RightAxisRenderer(getViewPortHandler(), rightAxis, getTransformer(YAxis.AxisDependency.RIGHT)));

        heartRateDataSet = new HeartRateDataSet(new ArrayList<>(), null);
        heartRateDataSet.setColor(getLineColor());
        // A single (0,0) entry gives the chart data to render before the first setHeartRates call.
        heartRateDataSet.addEntry(new Entry(0, 0));

        LineData data = new LineData(heartRateDataSet);
        setData(data);
    }

    public void setShowLastPoint(boolean showLastPoint) {
        this.showLastPoint = showLastPoint;
    }

    public void setMinHeartRate(float minHeartRate) {
        // Pads 10 below the value: 60 gives an axis minimum of 50, which computeAxisValues then
        // uses to decide how many zone boundaries get labels.
        getAxisRight().setAxisMinValue(minHeartRate - 10);
    }

    public void setMaxHeartRate(float maxHeartRate) {
        // Only the visible range changes: 180 gives an axis top of 190, while the zone labels are
        // still computed from the profile maximum.
        getAxisRight().setAxisMaxValue(maxHeartRate + 10);
    }

    /**
     * The x value of each reading is its list index. A reading that throws is skipped, but the
     * next one still uses its own index, so a gap is left on the x axis.
     */
    public void setHeartRates(List<ValueEntry> heartRates) {
        heartRateDataSet.clear();

        for (int i = 0; i < heartRates.size(); i++) {
            try {
                ValueEntry valueEntry = heartRates.get(i);
                Entry entry = new Entry(i, valueEntry.value);
                heartRateDataSet.addEntry(entry);

                float value = valueEntry.value;
            } catch (Exception e) {
                // Don't add the value to the graph.
            }
        }

        // The bounds are recomputed after clear and the adds, so the getXMax call below sees the
        // new readings.
        heartRateDataSet.calcMinMax();

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(heartRateDataSet);

        // With an empty list there is no last point, so no circle is added.
        if (showLastPoint && !heartRates.isEmpty()) {
            // Add circle at end
            int indexLastEntry = heartRates.size() - 1;
            ValueEntry lastValueEntry = heartRates.get(indexLastEntry);
            Entry lastEntry = new Entry(indexLastEntry, lastValueEntry.value);

            // The main set has circles turned off in the HeartRateDataSet constructor, so this
            // one-entry set, with circles turned back on, draws the only circle.
            LineDataSet dataSet = new HeartRateDataSet(Collections.singletonList(lastEntry), null);
            dataSet.setDrawCircles(true);
            dataSet.setCircleRadius(6);
            dataSet.setCircleColor(getLineColor());

            dataSets.add(dataSet);
        }

        setData(new LineData(dataSets));

        // Add extra space for the last point
        float extraSpaceX = heartRateDataSet.getXMax() / 100f * 20f;

        // 20% of the last index is added as headroom for the end circle: 51 readings give an xMax
        // of 50 and an axis of 0 to 60.
        getXAxis().setAxisMinimum(0f);
        getXAxis().setAxisMaximum(heartRateDataSet.getXMax() + extraSpaceX);

        invalidate();
    }

    private int getLineColor() {
        return Color.BLACK;
    }

    /**
     * Outside edit mode this relies on heartRateProfile having been injected in the constructor.
     */
    private int getProfileMaxHeartRate() {
        return isInEditMode() ? 190 : heartRateProfile.getMaxHeartRate();
    }

    /**
     * A bare line with no value labels, circles or highlight lines, bound to the right axis so
     * that it scales with the zone axis.
     */
    public class HeartRateDataSet extends LineDataSet {
        public HeartRateDataSet(List<Entry> yVals, String label) {
            super(yVals, label);
            setDrawValues(false);
            setDrawCircles(false);
            setDrawCircleHole(false);
            setDrawHighlightIndicators(false);
            setAxisDependency(YAxis.AxisDependency.RIGHT);
        }
    }

    public class RightAxisRenderer extends YAxisRenderer {

        public RightAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
            super(viewPortHandler, yAxis, trans);
        }

        /**
         * Draws the grid lines and the colored heart rate zone bar, no axis labels.
         */
        @Override
        public void renderAxisLine(Canvas c) {
            // The grid is drawn here with the axis's own grid styling, because renderGridLines is
            // left empty.
            mGridPaint.setColor(mYAxis.getGridColor());
            mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
            mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());

            final Path gridLinePath = new Path();
            int chartWidth = getWidth();
            float[] positions = new float[2];
            // Only the y value is transformed, and each line runs from the left offset to the full
            // view width, so it also crosses the zone bar strip.
            for (int i = 0; i < mYAxis.mEntryCount; i++) {
                positions[1] = mYAxis.mEntries[i];
                mTrans.pointValuesToPixel(positions);

                gridLinePath.moveTo(mViewPortHandler.offsetLeft(), positions[1]);
                gridLinePath.lineTo(chartWidth, positions[1]);

                // draw the path
                c.drawPath(gridLinePath, mGridPaint);
                // The path is reset so that each drawPath call strokes only one line.
                gridLinePath.reset();
            }

            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);

            // Draw zone colors
            List<HeartRateZone> zones = new ArrayList<>(Arrays.asList(HeartRateZone.values()));
            // The values() order is reversed, so the walk starts from the last-declared zone. Each
            // zone's percentage is then subtracted from the profile maximum to find its lower
            // boundary.
            Collections.reverse(zones);

            int maxHR = getProfileMaxHeartRate();
            float minHR = getAxisRight().getAxisMinimum();
            float maxRightHR = getProfileMaxHeartRate();

            List<HeartRateZone> rightZones = new ArrayList<>();

            float usedPercentage = 0;
            // Unlike computeAxisValues, this loop keeps the zone that crosses the axis minimum.
            // That gives one zone per label band: the maximum plus k boundaries means k + 1 bands.
            for (int i = 0; i < zones.size(); i++) {
                HeartRateZone zone = zones.get(i);
                usedPercentage += zone.getRangeSizePercentage();

                float valueRightAxis = maxRightHR * (1 - usedPercentage / 100f);

                rightZones.add(zone);

                if (valueRightAxis <= minHR) {
                    // The entry is under the axis-minHR so we can exit this loop
                    break;
                }
            }

            // drawn always equals i. Band i runs from entry i to entry i + 1, except that the
            // first band starts at the content top and the last band ends at the content bottom.
            for (int i = 0, drawn = 0; i < mYAxis.mEntryCount && drawn < rightZones.size(); i++, drawn++) {
                float rectXStart = 0;

                float rectYStart = mViewPortHandler.contentTop(); // Default

                if (i > 0) {
                    float[] startPointBottom = new float[]{rectXStart, mYAxis.mEntries[i]};
                    mTrans.pointValuesToPixel(startPointBottom);
                    rectYStart = startPointBottom[1];
                }

                float rectYEnd = mViewPortHandler.contentBottom(); // Default

                if (i + 1 < mYAxis.mEntryCount) {
                    float[] endPointBottom = new float[]{rectXStart, mYAxis.mEntries[i + 1]};
                    mTrans.pointValuesToPixel(endPointBottom);
                    rectYEnd = endPointBottom[1];
                }

                paint.setColor(rightZones.get(drawn).getColor());

                // Draw the rect
                float rectXEnd = getWidth();

                float zoneWidth = 25;

                c.drawRect(rectXEnd - zoneWidth, rectYStart, rectXEnd, rectYEnd, paint);
            }
        }

        /**
         * The grid lines are already drawn in renderAxisLine, so drawing them here would duplicate
         * them.
         */
        @Override
        public void renderGridLines(Canvas c) {
            // Don't do anything, we're drawing all grid lines with renderAxisLine
        }

        /**
         * Makes an axis label for every heart rate zone
         */
        @Override
        public void computeAxisValues(float min, float max) {
            // The min and max arguments are ignored. For example, with a maximum of 190, an axis
            // minimum of 30 and zones of 10% each, the labels would be 190, 171, 152 and so on,
            // down to the last value above 30.
            List<HeartRateZone> zones = new ArrayList<>(Arrays.asList(HeartRateZone.values()));
            Collections.reverse(zones);

            int maxHR = getProfileMaxHeartRate();
            float minHR = getAxisRight().getAxisMinimum();
            float maxRightHR = getProfileMaxHeartRate();

            List<Float> values = new ArrayList<>();
            values.add((float) maxHR);

            float usedPercentage = 0;
            for (int i = 0; i < zones.size(); i++) {
                HeartRateZone zone = zones.get(i);
                usedPercentage += zone.getRangeSizePercentage();

                float value = maxRightHR * (1 - usedPercentage / 100f);

                if (value <= minHR) {
                    // The entry is under the axis-minHR so we can exit this loop
                    break;
                }

                values.add(value);
            }

            float[] entries = new float[values.size()];

            for (int i = 0; i < values.size(); i++) {
                entries[i] = values.get(i);
            }

            mYAxis.mEntries = entries;
            mYAxis.mEntryCount = entries.length;
            // Zero decimals makes the labels whole beats per minute.
            mYAxis.mDecimals = 0;
        }
    }
}
