/*
 * Forwards each click to the static SecondsCounter.handleClick for the counter given at
 * construction.
 */
package ui.secondscounter.listener;

import android.view.View;

import velrato.android.common.structure.presentation.widget.secondscounter.view.SecondsCounter;

final public class SecondsCounterClickListener implements View.OnClickListener {
    public final SecondsCounter counter;

    public SecondsCounterClickListener(SecondsCounter counter) {
        this.counter = counter;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored; only the stored counter matters.
        SecondsCounter.handleClick(counter);
    }
}
