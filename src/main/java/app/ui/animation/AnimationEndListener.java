package app.ui.animation;

import android.animation.AnimatorListenerAdapter;

/** An animator listener for code that only acts when an animation ends. */
public abstract class AnimationEndListener extends AnimatorListenerAdapter {
}
