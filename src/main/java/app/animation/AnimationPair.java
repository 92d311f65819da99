/*
 * Holds two animator sets that share one duration and one interpolator, together with an int
 * position given by the caller. Listeners on each set keep primaryRunning and secondaryRunning
 * true from a set's start until its end. Callers can read those flags to learn whether either set
 * is still playing.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;

public class AnimationPair {
    public boolean enabled;
    public int position;
    public AnimatorSet primarySet;
    public AnimatorSet secondarySet;
    public boolean primaryRunning = false;
    public boolean secondaryRunning = false;

    public AnimationPair(int position, int duration, TimeInterpolator timeInterpolator, AnimatorSet primaryAnimation, AnimatorSet secondaryAnimation) {
        this.position = position;
        this.primarySet = primaryAnimation;
        this.secondarySet = secondaryAnimation;
        // Setting a duration on an AnimatorSet overrides the durations of all its child
        // animations.
        this.primarySet.setDuration(duration);
        this.primarySet.setInterpolator(timeInterpolator);
        this.primarySet.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Android also calls onAnimationEnd after a cancel, so a cancelled set clears its
                // flag too.
                AnimationPair.this.primaryRunning = false;
            }

            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                AnimationPair.this.primaryRunning = true;
            }
        });
        this.secondarySet.setDuration(duration);
        this.secondarySet.setInterpolator(timeInterpolator);
        this.secondarySet.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                AnimationPair.this.secondaryRunning = false;
            }

            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                AnimationPair.this.secondaryRunning = true;
            }
        });
    }
}
