package app.bridedex.transition;

import android.view.View;
import android.view.ViewTreeObserver;

import velrato.android.virtuagym.structure.presentation.screen.coachfinder.bridedex.view.BrideDexActivity;

/**
 * Starts the postponed enter transition of the activity once the given view is about to be drawn.
 */
public final class PostponedTransitionStarter implements ViewTreeObserver.OnPreDrawListener {
    public final BrideDexActivity activity;
    public final View view;

    public PostponedTransitionStarter(BrideDexActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so the transition is started only once; the listener would otherwise run
        // again on every later draw.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        activity.supportStartPostponedEnterTransition();
        // Returning true lets the current frame draw instead of cancelling it.
        return true;
    }
}
