/*
 * Base for pie charts that set themselves up as a ring: values shown as percentages, a transparent
 * hole and transparent circle at radius 85, no description and no legend, and rotation fixed at a
 * start angle of 270 degrees. Subclasses supply their data through getDataSet.
 */
package app.bodycomposition.view.chart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieDataSet;

import kotlin.jvm.internal.Intrinsics;

public abstract class BasePieChart extends PieChart {

    public abstract PieDataSet getDataSet();

    public BasePieChart(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (context != null) {
            if (attrs != null) {
                // Styling is skipped in the layout editor preview. A null context or attrs makes
                // checkNotNullParameter throw NullPointerException.
                if (!isInEditMode()) {
                    setUsePercentValues(true);
                    setDescription(null);
                    setDrawHoleEnabled(true);
                    setHoleColor(Color.TRANSPARENT);
                    setHoleRadius(85.0F);
                    setTransparentCircleRadius(85.0F);
                    setDrawCenterText(true);
                    setRotationAngle(270.0F);
                    setRotationEnabled(false);

                    Legend legend = getLegend();
                    Intrinsics.checkNotNull(legend, "legend");
                    legend.setEnabled(false);
                }
            } else {
                Intrinsics.checkNotNullParameter(null, "attrs");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }
}
