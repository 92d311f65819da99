/*
 * Extends scaled formatting by appending a space and a suffix.
 */
package app.ui.picker.format;

import app.util.step.NumberStep;

public class SuffixFormatter extends ScaledFormatter {

	public String suffix;


	public SuffixFormatter(String suffix, NumberStep config) {
		super(config);
		// A null suffix becomes empty, so the output still ends with the separating space.
		if (suffix == null) this.suffix = "";
		else this.suffix = suffix;
	}

	@Override
	public String format(int value) {
		return String.format("%s %s", super.format(value), this.suffix);
	}
}
