/*
 * Gives all four AnimatorListener callbacks empty default bodies, so an implementer overrides only
 * the ones it needs.
 */
package app.ui.animation;

import android.animation.Animator;

/** An animator listener that hears only what it overrides. */
public interface SimpleAnimatorListener extends Animator.AnimatorListener {

    @Override
    default void onAnimationStart(Animator animation) {
    }

    @Override
    default void onAnimationEnd(Animator animation) {
    }

    @Override
    default void onAnimationCancel(Animator animation) {
    }

    @Override
    default void onAnimationRepeat(Animator animation) {
    }
}
