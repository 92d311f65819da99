/*
 * On any click, asks the fragment's presenter to select the metric of type weight. getPresenter
 * throws if no presenter has been set.
 */
package app.bodycomposition.view;

import android.view.View;

public final class WeightClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        this.fragment.getPresenter().selectSyveVioByType("weight");
    }

    public final BodyCompositionFragment fragment;

    public WeightClickListener(BodyCompositionFragment fragment) {
        this.fragment = fragment;
    }
}
