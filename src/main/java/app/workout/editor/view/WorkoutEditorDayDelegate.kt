/*
 * Draws a workout editor day entry. It shows the item's position as the number, attaches a click
 * listener to the container, and styles the color square by the collapsed flag. Collapsed days get
 * white text on a solid fill in the callback color. Other days get primary text on a bordered
 * drawable stroked in that color.
 */
package app.workout.editor.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.ViewIds
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.virtuagym.ui.widgets.SquareImageView
import g.a.b.f.b.p.q.lorvatra.inflate
import app.list.ItemDelegate
import app.list.ListItem

class WorkoutEditorDayDelegate : ItemDelegate {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DayViewHolder(parent.inflate(R.layout.view_holder_workout_editor_day))
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
        val dayViewHolder = holder as DayViewHolder
        val dayItem = item as DayListItem
        // The item is stored on the holder before the click listener is built from that holder.
        dayViewHolder.item = dayItem
        holder.itemView.let {
            // Each bind attaches a new listener, replacing the one from the holder's earlier
            // binding.
            it.findViewById<RelativeLayout>(ViewIds.container).setOnClickListener(
                    EditDayClickListener(dayViewHolder))

            val numberView = it.findViewById<TextView>(ViewIds.number)
            numberView.text = dayItem.position.toString()

            if (dayItem.collapsed) {
                numberView.setTextColor(Color.WHITE)
                val colorView = it.findViewById<SquareImageView>(ViewIds.color_background)
                colorView.setBackgroundColor(dayViewHolder.callbacks.getColor())
            } else {
                numberView.setTextColor(ContextCompat.getColor(it.context, R.color.fg_text_primary))

                val colorView = it.findViewById<SquareImageView>(ViewIds.color_background)
                colorView.setBackgroundResource(R.drawable.workout_editor_day_border)

                // The cast requires the border resource to be a GradientDrawable. The stroke width
                // is 1 dp converted to pixels.
                val colorBackGround = colorView.getBackground() as GradientDrawable
                colorBackGround.setStroke(dayViewHolder.dayCallbacks.dpToPx(1f),
                        dayViewHolder.callbacks.getColor())
            }
        }
    }
}
