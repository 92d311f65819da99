/*
 * Formats a picker's integer by multiplying it by the step size and applying the step's pattern in
 * the device locale.
 */
package app.ui.picker.format;

import android.widget.NumberPicker;

import app.util.step.NumberStep;
import app.workout.model.DataUtils;

public class ScaledFormatter implements NumberPicker.Formatter {

	public NumberStep config;

	public ScaledFormatter(NumberStep config) {
		this.config = config;
	}

	@Override
	public String format(int value) {
		// For example, a value of 5 with a step size of 0.5 gives 2.5.
		float scaledValue = value * this.config.stepSize;
		return String.format(DataUtils.getDeviceLocale(), this.config.pattern, scaledValue);
	}
}
