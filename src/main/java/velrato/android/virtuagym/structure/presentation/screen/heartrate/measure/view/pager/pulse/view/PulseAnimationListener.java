package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.view;

import android.view.View;
import android.view.animation.Animation;

/**
 * Shows a pulse circle while its animation runs and frees it for the next beat when it ends.
 */
public class PulseAnimationListener implements Animation.AnimationListener {

    public final HeartRatePulseView.PulseCircleView view;

    public PulseAnimationListener(HeartRatePulseView.PulseCircleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.isAnimating = true;
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.isAnimating = false;
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
