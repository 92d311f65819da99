/*
 * Derives a printf pattern from a step size, with as many decimals as the step's shortest decimal
 * form; the factories only fix common sizes.
 */
package app.util.step;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * A value step (1, 0.1, 0.01, ...) with the format pattern that shows as many decimals as the
 * step has.
 */
public class NumberStep {

    public final float stepSize;
    public final float step;
    public final String pattern;
    public final String format;

    public NumberStep(float stepSize) {
        this.stepSize = stepSize;
        this.step = stepSize;
        // Float.toString avoids binary noise: 0.1f gives scale 1 and so "%.1f", while 10f strips
        // to 1E+1, scale -1, which max clamps to 0.
        int decimals = Math.max(0, new BigDecimal(Float.toString(stepSize)).stripTrailingZeros().scale());
        this.pattern = String.format(Locale.ENGLISH, "%%.%df", decimals);
        this.format = pattern;
    }

    public static NumberStep create(float stepSize) {
        return new NumberStep(stepSize);
    }

    public static NumberStep createUnit() {
        return new NumberStep(1f);
    }

    public static NumberStep createTenth() {
        return new NumberStep(0.1f);
    }
}
