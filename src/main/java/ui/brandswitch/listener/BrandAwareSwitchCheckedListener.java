/*
 * Recolors a BrandAwareSwitch on each checked change by passing the stored switch and its new
 * state to the static updateColor.
 */
package ui.brandswitch.listener;

import android.widget.CompoundButton;

import velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch;

public class BrandAwareSwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final BrandAwareSwitch switchView;

    public BrandAwareSwitchCheckedListener(BrandAwareSwitch switchView) {
        this.switchView = switchView;
    }

    @Override
    public void onCheckedChanged(CompoundButton widget, boolean isChecked) {
        // The stored switch is used, not the widget argument, so the color follows the switch
        // given to the constructor.
        BrandAwareSwitch.updateColor(switchView, isChecked);
    }
}
