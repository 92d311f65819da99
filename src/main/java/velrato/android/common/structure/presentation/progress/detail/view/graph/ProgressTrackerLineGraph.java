/*
 * Shows a series of dated values as a smoothed, filled line chart built on MPAndroidChart's
 * LineChart. The constructor styles one reusable data set and installs a custom renderer.
 * updateEntries then refills that data set, turning timestamps into day offsets from the first
 * entry, and sets padded X and Y axis ranges. toPixel, findNearestEntry and indexOf map between
 * screen positions and entries, and setListener forwards taps, zooms and drags to a gesture
 * handler. The renderer draws one point circle per data set, at its last visible entry, from
 * cached bitmaps.
 */
package velrato.android.common.structure.presentation.progress.detail.view.graph;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import app.fitness.units.Timestamp;
import app.progress.detail.model.graph.EntryValueComparator;
import app.progress.detail.model.graph.TimeFrame;
import app.progress.detail.model.graph.TimeFrameEntries;
import app.progress.detail.model.graph.ValueEntry;
import app.base.core.structure.presentation.progress.detail.view.gesture.GraphGestureHandler;
import app.base.core.structure.presentation.progress.detail.view.listener.GraphListener;
import app.base.ui.resources.ColorRes;
import app.resources.Dimens;
import app.base.ui.resources.StringResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ProgressTrackerLineGraph extends LineChart {

    /**
     * The single data set behind the chart; updateEntries refills this same object, so colors set
     * through the setters survive data updates.
     */
    public GraphDataSet dataSet;

    public ProgressTrackerLineGraph(Context context, AttributeSet attrs) {
        super(context, attrs);

        dataSet = new GraphDataSet();

        dataSet.setDrawValues(false);
        dataSet.setDrawHighlightIndicators(false);
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        dataSet.setDrawCircles(true);
        dataSet.setDrawCircleHole(true);
        dataSet.setCircleRadius(4);
        dataSet.setCircleHoleRadius(1.5f);
        dataSet.setCubicIntensity(0.4f);
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setLineWidth(1.2f);
        dataSet.setFillAlpha(20);
        dataSet.setDrawFilled(true);

        // Swaps in GraphRenderer so its drawCircles override is used; mAnimator and
        // mViewPortHandler are the base chart's own fields.
        setRenderer(new GraphRenderer(this, mAnimator, mViewPortHandler));
        setBackgroundColor(Color.WHITE);
        setDescription(null);

        getLegend().setEnabled(false);

        getXAxis().setEnabled(false);

        setDrawGridBackground(false);
        setDrawBorders(false);

        getAxisRight().setEnabled(true);
        getAxisLeft().setEnabled(false);
        // A zero minimum offset lets the plot area reach the view's edges.
        setMinOffset(0f);

        // mInfoPaint draws the no-data text set just below, so this sets its size and color.
        mInfoPaint.setTextSize(getResources().getDimensionPixelSize(Dimens.text_body_2));
        mInfoPaint.setColor(context.getResources().getColor(ColorRes.fg_text_secondary));
        setNoDataText(context.getString(StringResources.progress_tracker_no_data));

        YAxis yAxis = getAxisRight();
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setXOffset(8);
        yAxis.enableGridDashedLine(10f, 5f, 3f);
        yAxis.setGridColor(getResources().getColor(ColorRes.divider));
    }

    /**
     * findNearestEntry binary-searches by x, so entries must iterate in time order to give
     * ascending x-values.
     */
    public void updateEntries(final TimeFrameEntries chartEntries, TimeFrame timeFrame) {
        boolean isEmpty = chartEntries.entries.size() == 0;

        if (isEmpty) {
            // Removing the chart data makes the chart show its no-data text instead of a line.
            clear();

            return; // An empty graph: don't draw any line.
        }

        // The data set is reused across calls, so its old points must be dropped before new ones
        // are added.
        dataSet.clear();

        // First, set the data points.

        Timestamp firstTimestamp = chartEntries.entries.iterator().next().timestamp;
        for (Iterator<ValueEntry> iterator = chartEntries.entries.iterator(); iterator.hasNext(); ) {
            ValueEntry valueEntry = iterator.next();

            // The x-value of a point is the number of days since the first entry,
            // not the real day.
            int fakeDay = firstTimestamp.daysBetween(valueEntry.timestamp);

            // Entries on days 0, 3 and 10 after the first entry become points at x = 0, 3 and 10.
            Entry entry = new Entry(fakeDay, valueEntry.value);
            dataSet.addEntry(entry);
        }

        // Reset the boundaries of the data set for its data points.
        dataSet.calcMinMax();

        // The chart reads axis bounds from the data set, so this comes after calcMinMax.
        setData(new LineData(dataSet));

        // Now that we know how many days the dataset is, adjust the X axis.
        if (chartEntries.entries.size() == 1) {
            // With one entry x is 0, so the axis spans -1 to 1 and the lone point sits in the
            // middle.
            float xValue = dataSet.getXMax();
            getXAxis().setAxisMinimum(xValue - 1f);
            getXAxis().setAxisMaximum(xValue + 1f);
        } else {
            timeFrame.startTimestamp.daysBetween(Timestamp.now());
            // Padding is a percentage of the last x: for xMax = 100, the left padding is 5 and the
            // right is 15, so the axis spans -5 to 115.
            float basePadding = dataSet.getXMax() / 100f;
            float leftPadding = basePadding * 5;
            float rightPadding = basePadding * 15;
            getXAxis().setAxisMinimum(-leftPadding);
            getXAxis().setAxisMaximum(dataSet.getXMax() + rightPadding);
        }

        // The component cache's step size becomes the Y-axis granularity below.
        float spacing = chartEntries.componentCache.stepSize;
        float minValue = Collections.min(chartEntries.entries, EntryValueComparator.instance).value;
        float maxValue = Collections.max(chartEntries.entries, EntryValueComparator.instance).value;
        float span = maxValue - minValue;
        // Pads by half the value span. Values 70 and 80 give padding 5 and a range of 65 to 85. If
        // all values are 80, the span is 0, so the padding is half of 80 and the range is 40 to
        // 120.
        float padding = (span > 0 ? span / 100f : maxValue / 100f) * 50;
        float min = minValue - padding;
        float max = maxValue + padding;

        // The Y range never goes below zero. Values 2 and 10 give padding 4, so min is -2; it is
        // clamped to 0 and an extra bottom offset is added instead.
        if (min < 0f) {
            setExtraBottomOffset(getResources().getDimension(Dimens.content_spacing));
            min = 0f;
        } else {
            setExtraBottomOffset(0f);
        }

        getAxisRight().setAxisMinimum(min);
        getAxisRight().setAxisMaximum(max);
        getAxisRight().setGranularity(spacing);

        // Resets any zoom or pan so the new data is shown in full.
        fitScreen();
    }

    /**
     * Uses the right axis because the data set depends on it.
     */
    public PointF toPixel(Entry entry) {
        MPPointF position = getPosition(entry, YAxis.AxisDependency.RIGHT);
        return new PointF(position.x, position.y);
    }

    public void setFillColor(int color) {
        // The fill fades top to bottom from the given color at alpha 100 to 0, which is fully
        // transparent.
        int[] gradientColors = new int[] {
                ColorTemplate.colorWithAlpha(color, 100),
                0
        };
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);
        dataSet.setFillDrawable(drawable);
    }

    public void setLineColor(int color) {
        dataSet.setColor(color);
    }

    /**
     * The listener must be a GraphGestureHandler or the casts below throw on the first gesture.
     * Only single taps, zooms and drags are forwarded.
     */
    public void setListener(final GraphListener listener) {
        setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                ((GraphGestureHandler) listener).onSingleTap(me);
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            // Both zooming and dragging report that the graph moved.
            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                ((GraphGestureHandler) listener).callback.onGraphMoved();
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                ((GraphGestureHandler) listener).callback.onGraphMoved();
            }
        });
    }

    public void setPointColor(int color) {
        dataSet.setCircleColor(color);
    }

    public int indexOf(Entry entry) {
        return dataSet.getEntryIndex(entry);
    }

    /**
     * Returns the entry whose (rounded) x-value is closest to the provided pixel X position.
     */
    public Entry findNearestEntry(float xPosition) {
        // Only the x component matters; the second slot stays 0.
        float[] point = new float[2];
        point[0] = xPosition;
        getTransformer(YAxis.AxisDependency.RIGHT).pixelsToValue(point);
        // Rounds to a whole day; 3.6 becomes 4.
        int xValue = Math.round(point[0]);

        int low = 0;
        int high = dataSet.getEntryCount() - 1;

        Entry closest = null;
        int closestDiff = Integer.MAX_VALUE;

        // A binary search that keeps the closest entry among those it probes, stopping early on an
        // exact match. With x-values 0, 3 and 10 and a target of 5, it probes 3 (diff 2), then 10
        // (diff 5), and returns the entry at 3. With no entries it returns null.
        while (low <= high) {
            int m = (low + high) / 2;

            Entry d = dataSet.getEntryForIndex(m);

            // Compare the x-value of the entry...
            int entryX = (int) d.getX();
            // X-values are whole day counts, so the int cast loses nothing.
            int diff = Math.abs(xValue - entryX);
            if (diff < closestDiff) {
                closest = d;
                closestDiff = diff;
            }

            if (xValue < entryX) {
                high = m - 1;
            } else if (xValue > entryX) {
                low = m + 1;
            } else {
                break;
            }
        }

        return closest;
    }

    /**
     * Replaces only circle drawing. For each data set it draws one cached circle bitmap at the
     * last visible entry.
     */
    public class GraphRenderer extends LineChartRenderer {

        // Caches a circle bitmap per circle color and draws the circle of the last visible entry only.

        public HashMap<IDataSet, CircleCache> caches = new HashMap<>();
        /**
         * Reused on every draw to hold one point while it is turned into pixels.
         */
        public float[] pointBuffer = new float[2];

        public GraphRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
        }

        @Override
        public void drawCircles(Canvas c) {
            // Circle bitmaps are filled shapes.
            mRenderPaint.setStyle(Paint.Style.FILL);
            float phaseY = mAnimator.getPhaseY();
            pointBuffer[0] = 0;
            pointBuffer[1] = 0;

            List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();

            for (int i = 0; i < dataSets.size(); i++) {
                ILineDataSet dataSet = dataSets.get(i);

                // Hidden sets, sets with circles turned off and empty sets draw nothing.
                if (!dataSet.isVisible() || !dataSet.isDrawCirclesEnabled() ||
                        dataSet.getEntryCount() == 0) {
                    continue;
                }

                mCirclePaintInner.setColor(dataSet.getCircleHoleColor());
                Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

                // mXBounds holds the visible index window, from min to min + range.
                mXBounds.set(mChart, dataSet);

                float circleRadius = dataSet.getCircleRadius();
                float circleHoleRadius = dataSet.getCircleHoleRadius();
                // A hole is drawn only when enabled and its radius lies strictly between 0 and the
                // circle radius. The constructor's 4 and 1.5 meet this.
                boolean drawCircleHole = dataSet.isDrawCircleHoleEnabled() &&
                        circleHoleRadius < circleRadius &&
                        circleHoleRadius > 0f;
                // With a hole color of COLOR_NONE, the counter-clockwise inner circle below cuts a
                // real hole in the path, so the background shows through.
                boolean drawTransparentCircleHole = drawCircleHole &&
                        dataSet.getCircleHoleColor() == ColorTemplate.COLOR_NONE;

                CircleCache cache = null;
                // Caches are keyed by the data set instance.
                if (caches.containsKey(dataSet)) {
                    cache = caches.get(dataSet);
                } else {
                    cache = new CircleCache();
                    caches.put(dataSet, cache);
                }

                // Bitmaps are rebuilt only when a new array was made, that is, on first use or
                // when the number of circle colors changes. Otherwise the existing bitmaps are
                // reused as they are.
                if (cache.resizeIfNeeded(dataSet)) {
                    int colorCount = dataSet.getCircleColorCount();
                    float radius = dataSet.getCircleRadius();
                    float holeRadius = dataSet.getCircleHoleRadius();

                    for (int j = 0; j < colorCount; j++) {
                        Bitmap.Config conf = Bitmap.Config.ARGB_4444;
                        // The side is radius × 2.1, truncated, leaving a small margin around the
                        // circle drawn centered at (radius, radius).
                        Bitmap circleBitmap = Bitmap.createBitmap((int) (radius * 2.1), (int) (radius * 2.1), conf);
                        Canvas canvas = new Canvas(circleBitmap);
                        cache.bitmaps[j] = circleBitmap;

                        mRenderPaint.setColor(dataSet.getCircleColor(j));

                        if (drawTransparentCircleHole) {
                            cache.path.reset();
                            cache.path.addCircle(radius, radius, radius, Path.Direction.CW);
                            cache.path.addCircle(radius, radius, holeRadius, Path.Direction.CCW);
                            canvas.drawPath(cache.path, mRenderPaint);
                        } else {
                            canvas.drawCircle(radius, radius, radius, mRenderPaint);

                            if (drawCircleHole) {
                                canvas.drawCircle(radius, radius, holeRadius, mCirclePaintInner);
                            }
                        }
                    }
                }

                // The last visible entry, the only one given a circle.
                int entryIndex = mXBounds.range + mXBounds.min;
                Entry e = dataSet.getEntryForIndex(entryIndex);
                pointBuffer[0] = e.getX();
                pointBuffer[1] = e.getY() * phaseY;
                trans.pointValuesToPixel(pointBuffer);

                // A point right of the viewport ends drawing for all remaining data sets, while
                // one off the left edge or out of vertical bounds only skips this data set.
                if (!mViewPortHandler.isInBoundsRight(pointBuffer[0])) {
                    return;
                }

                if (!mViewPortHandler.isInBoundsLeft(pointBuffer[0]) ||
                        !mViewPortHandler.isInBoundsY(pointBuffer[1])) {
                    continue;
                }

                // Colors repeat by entry index, modulo the number of bitmaps.
                Bitmap circleBitmap = cache.bitmaps[entryIndex % cache.bitmaps.length];
                if (circleBitmap != null) {
                    // Shifting by the radius centers the bitmap on the point.
                    c.drawBitmap(circleBitmap, pointBuffer[0] - circleRadius, pointBuffer[1] - circleRadius, null);
                }
            }
        }

        public class CircleCache {

            public Bitmap[] bitmaps;
            public Path path = new Path();

            /**
             * Returns true when the array was just created or replaced, which signals that its
             * bitmaps must be redrawn.
             */
            public boolean resizeIfNeeded(ILineDataSet dataSet) {
                boolean didResize = false;

                int colorCount = dataSet.getCircleColorCount();
                if (bitmaps == null) {
                    bitmaps = new Bitmap[colorCount];
                    didResize = true;
                } else if (bitmaps.length != colorCount) {
                    bitmaps = new Bitmap[colorCount];
                    didResize = true;
                }

                return didResize;
            }
        }
    }

    public class GraphDataSet extends LineDataSet {

        /**
         * Passes no label to the base data set.
         */
        public GraphDataSet() {
            // We're creating and adding the data points later on, so use an empty collection
            // for the constructor here.
            super(new ArrayList<Entry>(), null);
        }
    }
}
