package app.fluid;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import velrato.android.common.structure.presentation.widget.percentagecircle.PercentageCircle;

/**
 * Animation that allows the fluid to fill up/drain by setting the correct values.
 */
public class FluidAnimation extends Animation {

    public float startLevel;
    public float endLevel;

    public PercentageCircle circle;

    public FluidAnimation(PercentageCircle circle, float startLevel, float endLevel) {
        this.circle = circle;

        this.startLevel = startLevel;
        this.endLevel = endLevel;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);

        // Linear interpolation between the start and end level
        final float level  = (endLevel - startLevel) * interpolatedTime + startLevel;

        circle.setFluidLevel(level);
    }
}
