package velrato.android.virtuagym.structure.presentation.screen.club.finder.view.list;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The club finder's list panel. It slides over the map: up to the top to show the list, down below
 * the screen to show the map.
 */
public class PrideRelListCoordinatorLayout extends CoordinatorLayout {

    public PrideRelListCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Animator getToTopAnimator() {
        return ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f);
    }

    public Animator getToBottomAnimator() {
        return ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, getHeight());
    }
}
