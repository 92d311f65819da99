package ui.animation;

import android.animation.ValueAnimator;

import androidx.core.graphics.ColorUtils;

/**
 * Moves a colour from one value to the other as the animation runs; subclasses read
 * getCurrentColor() after calling super.onAnimationUpdate and apply it to their views. With
 * blendHsl the colour passes through hue/saturation/lightness, otherwise through ARGB.
 */
public class ColorAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    private final int colorFrom;
    private final int colorTo;
    private final boolean blendHsl;
    private int currentColor;

    public ColorAnimationListener(int colorFrom, int colorTo) {
        this(colorFrom, colorTo, false);
    }

    public ColorAnimationListener(int colorFrom, int colorTo, boolean blendHsl) {
        this.colorFrom = colorFrom;
        this.colorTo = colorTo;
        this.blendHsl = blendHsl;
        this.currentColor = colorFrom;
    }

    public int getCurrentColor() {
        return currentColor;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        if (blendHsl) {
            float[] from = new float[3];
            float[] to = new float[3];
            float[] blended = new float[3];
            ColorUtils.colorToHSL(colorFrom, from);
            ColorUtils.colorToHSL(colorTo, to);
            ColorUtils.blendHSL(from, to, fraction, blended);
            currentColor = ColorUtils.HSLToColor(blended);
        } else {
            currentColor = ColorUtils.blendARGB(colorFrom, colorTo, fraction);
        }
    }
}
