/*
 * Keeps a fragment reference for chart entry events; its interface declares no methods.
 */
package app.bodycomposition.view;

import app.bodycomposition.view.chart.PieEntryListener;

public final class ChartItemListener implements PieEntryListener {

    public final BodyCompositionFragment fragment;

    public ChartItemListener(BodyCompositionFragment fragment) {
        this.fragment = fragment;
    }
}
