/*
 * Holds one pie slice's value, color and optional label. The two-argument constructor leaves the
 * label null.
 */
package app.bodycomposition.view.chart;

public class PieSliceData {

    static {
        new PieSliceData(0.0F, 0);
    }

    public final float value;
    public final int color;
    public String label;

    public PieSliceData(String label, float value, int color) {
        this.label = label;
        this.value = value;
        this.color = color;
    }

    public PieSliceData(float value, int color) {
        this.value = value;
        this.color = color;
    }
}
