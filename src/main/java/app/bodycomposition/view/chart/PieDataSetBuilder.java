/*
 * Builds a PieDataSet from slices, one entry per slice in list order. Colors are read from the
 * same list in the same order, so slice i gets color i.
 */
package app.bodycomposition.view.chart;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class PieDataSetBuilder {

    public List<PieSliceData> slices;

    public PieDataSetBuilder(List<PieSliceData> slices) {
        this.slices = slices;
    }

    public PieDataSet createDataSet() {

        List<PieEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < this.slices.size(); i++) {
            yVals1.add(new PieEntry(this.slices.get(i).value));
        }

        // create pie data set
        PieDataSet dataSet = new PieDataSet(yVals1, "");
        // No gap between slices and no enlargement on selection. A value text color of 0 is fully
        // transparent, which hides the value labels.
        dataSet.setSliceSpace(0F);
        dataSet.setSelectionShift(0F);
        dataSet.setValueTextColor(0);

        ArrayList<Integer> colors = new ArrayList<>();
        for (PieSliceData item : this.slices) {
            colors.add(item.color);
        }
        dataSet.setColors(colors);

        return dataSet;
    }
}
