/*
 * Ties a pulse circle's visibility and its isAnimating flag to an animation's lifecycle. The
 * circle is shown and flagged while the animation runs, and hidden and unflagged when it ends. A
 * repeat changes nothing, so the circle stays visible through every cycle.
 */
package app.heartrate.pulse.page;

import android.view.View;
import android.view.animation.Animation;

import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.view.HeartRatePulseView;

/**
 * The listener holds no state of its own; the flag it sets lives on the pulse view it was given.
 */
public class PulseAnimationListener implements Animation.AnimationListener {

    public final HeartRatePulseView.PulseCircleView pulseView;

    public PulseAnimationListener(HeartRatePulseView.PulseCircleView pulseView) {
        this.pulseView = pulseView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        pulseView.setVisibility(View.VISIBLE);
        pulseView.isAnimating = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        pulseView.setVisibility(View.INVISIBLE);
        pulseView.isAnimating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
