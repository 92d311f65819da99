/*
 * Lets the list show workout editor activity items. It inflates the activity row layout and hands
 * the view to the injected builder to make the holder. Binding casts the holder and item to their
 * concrete types.
 */
package app.workout.editor.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.activity.cardio.model.ActivityListItemViewHolder
import app.activity.cardio.model.ActivityListItemViewHolderBuilder
import app.workout.editor.model.WorkoutEditorActivityItem
import velrato.android.virtuagym.pro.ryu.R
import g.a.b.f.b.p.q.lorvatra.inflate
import app.list.ItemDelegate
import app.list.ListItem

class ActivityListItemDelegate(
        private val builder : ActivityListItemViewHolderBuilder<WorkoutEditorActivityItem>
) : ItemDelegate {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.view_holder_activity_list_item)
        // The builder's result must be an ActivityListItemViewHolder, or this cast throws.
        return builder.build(view) as ActivityListItemViewHolder
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
        (holder as ActivityListItemViewHolder).bind(item as WorkoutEditorActivityItem)
    }
}
