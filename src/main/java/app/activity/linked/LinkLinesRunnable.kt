/*
 * Draws the connectors between the rows of a nested RecyclerView once they are laid out: a dashed
 * vertical line in the holder's accent color, and a link icon over a white bar at the top of each
 * row except the first. The runnable reads the row positions from the holder's list and then adds
 * new views to the holder's link container. Nothing is drawn unless every adapter position has a
 * view holder.
 */
package app.activity.linked

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.res.strings.DrawableIds
import app.res.strings.ViewIds
import app.ui.dialog.setting.toRoundedInt
import velrato.android.common.structure.presentation.widget.image.BrandAwareImageView

class LinkLinesRunnable(val holder: LinkedActivitiesViewHolderBase<*, *>) : Runnable {

    override fun run() {
        // These are the row tops in adapter order. guideHeight ends as the last row's y plus the y
        // of that row's guide view, and it sets the dashed line's length.
        val itemYPositionsList = arrayListOf<Int>()
        val itemCount = holder.adapter.itemCount
        var guideHeight = 0
        for (i in 0 until itemCount) {
            val viewHolder = holder.itemView.findViewById<RecyclerView>(ViewIds.list).findViewHolderForAdapterPosition(i)
            if (viewHolder != null) {
                val yPos = viewHolder.itemView.y.toRoundedInt()
                itemYPositionsList.add(yPos)
                guideHeight = yPos + viewHolder.itemView.findViewById<View>(ViewIds.guide).y.toRoundedInt()
            }
        }

        // A row with no view holder would leave the positions out of step with the rows, so the
        // whole drawing is skipped.
        if (holder.adapter.itemCount != itemYPositionsList.size) {
            return
        }

        val padding = holder.dimensionConverter.dpToPx(16f)
        val linkMargin = holder.dimensionConverter.dpToPx(64f) // margin of links to item start
        val linkThickness = holder.dimensionConverter.dpToPx(2f)

        val lineImageView = ImageView(holder.itemView.context, null)
        lineImageView.setBackgroundResource(DrawableIds.linked_activities_line)

        val bg = lineImageView.background as LayerDrawable
        val grd = bg.getDrawable(0) as GradientDrawable
        // The stroke is 3 px wide, with 5 px dashes and 3 px gaps, and the view is rendered in
        // software.
        grd.setStroke(3, holder.accentColor.getColor(), 5f, 3f)
        lineImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        lineImageView.x = linkMargin.toFloat()
        lineImageView.y = padding.toFloat()

        val params = RelativeLayout.LayoutParams(linkThickness, guideHeight)
        lineImageView.layoutParams = params

        holder.itemView.findViewById<RelativeLayout>(ViewIds.link_container).addView(lineImageView)

        for(idx in 1 until itemYPositionsList.size) {
            // The icon spans 56 dp to 72 dp, which centres it on the line at 64 dp.
            val x = holder.dimensionConverter.dpToPx(72f) - padding
            // The icon and bar are centred on the row's top edge. At density 2, padding is 32 px,
            // so a row at y 200 gives y 184, and the 32 px item spans 184 to 216.
            val y = itemYPositionsList[idx] - Math.round(padding / 2f)

            // Link icon
            val linkImageCircle = BrandAwareImageView(holder.itemView.context, null)
            linkImageCircle.setImageResource(DrawableIds.ic_link_variant)
            linkImageCircle.x = x.toFloat()
            linkImageCircle.y = y.toFloat()
            linkImageCircle.layoutParams = RelativeLayout.LayoutParams(padding, padding)

            // Line
            val linkImage = ImageView(holder.itemView.context)
            val linkX = holder.dimensionConverter.dpToPx(64f)
            linkImage.x = linkX.toFloat()
            linkImage.y = linkImageCircle.y
            val linkWidth = holder.dimensionConverter.dpToPx(1f)
            linkImage.layoutParams = RelativeLayout.LayoutParams(linkWidth, padding)
            linkImage.setBackgroundColor(Color.WHITE)
            holder.itemView.findViewById<RelativeLayout>(ViewIds.link_container).addView(linkImage)

            // The icon is added after the bar, so it draws on top of it.
            holder.itemView.findViewById<RelativeLayout>(ViewIds.link_container).addView(linkImageCircle)
        }
    }
}
