/*
 * Fans one checked-change event out to every listener in the switch's mListeners list, passing the
 * original button and state unchanged to each, in list order.
 */
package ui.brandswitch.listener;

import android.widget.CompoundButton;

import velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch;

public class BrandAwareSwitchListenerDispatcher implements CompoundButton.OnCheckedChangeListener {

    public final BrandAwareSwitch switchView;

    public BrandAwareSwitchListenerDispatcher(BrandAwareSwitch switchView) {
        this.switchView = switchView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // If mListeners is empty, the event does nothing.
        for (CompoundButton.OnCheckedChangeListener listener : switchView.mListeners) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
    }
}
