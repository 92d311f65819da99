/*
 * An item animator that makes each newly added row grow from nothing to full size around its
 * centre with an overshoot. After starting that, it leaves the rest of the add handling to the
 * default animator.
 */
package app.coach.clientselect.listeners.item;

import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public final class ScaleInItemAnimator extends DefaultItemAnimator {
    @Override
    public boolean animateAdd(RecyclerView.ViewHolder viewHolder) {
        View view = null;
        if (viewHolder != null) {
            view = viewHolder.itemView;
        }
        if (view != null) {
            ScaleAnimation scaleAnimation =
                    new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
            scaleAnimation.setInterpolator(new OvershootInterpolator(2.0f));
            scaleAnimation.setDuration(300L);
            // The animation begins 200 ms after starting and lasts 300 ms, and fillAfter keeps the
            // view at its full-size end state.
            scaleAnimation.setStartOffset(200L);
            scaleAnimation.setFillAfter(true);
            view.startAnimation(scaleAnimation);
        }
        return super.animateAdd(viewHolder);
    }
}
