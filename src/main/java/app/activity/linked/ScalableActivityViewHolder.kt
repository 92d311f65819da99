package app.activity.linked

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.dragdrop.DraggableItem

open class ScalableActivityViewHolder(view: View) : RecyclerView.ViewHolder(view), DraggableItem {

    /**
     * Animates the scale of the item view
     * @param toValue the value the item should have after the animation
     */
    fun animateScaleY(toValue: Float) {
        // Starts from the current scaleY, so a call made mid-animation continues from where the
        // view is instead of jumping; scaleX is driven by the same value, keeping the item
        // proportional.
        val animator = ValueAnimator.ofFloat(itemView.scaleY, toValue)
        animator.duration = 200
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            itemView.scaleY = value
            itemView.scaleX = value
        }
        animator.start()
    }

}
