/*
 * Interface with no methods; the chart item listener implements it.
 */
package app.bodycomposition.view.chart;

public interface PieEntryListener {
}
