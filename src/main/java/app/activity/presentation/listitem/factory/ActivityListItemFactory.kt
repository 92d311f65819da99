/*
 * Serves activity rows inside a delegate-based adapter. Creation inflates the activity list item
 * layout and passes it to the builder. Binding casts both the holder and the item, so the adapter
 * must route only ActivityRowItem rows here.
 */
package app.activity.presentation.listitem.factory

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.activity.cardio.model.ActivityListItemViewHolder
import app.activity.cardio.model.ActivityListItemViewHolderBuilder
import app.res.strings.LayoutResources
import app.statistics.loader.ActivityRowItem
import app.extensions.inflate
import common.adapter.ItemDelegate
import velrato.android.common.structure.presentation.adapter.ListItem

class ActivityListItemFactory(val builder: ActivityListItemViewHolderBuilder<ActivityRowItem>) : ItemDelegate {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return builder.build(parent.inflate(LayoutResources.view_holder_activity_list_item)) as ActivityListItemViewHolder
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
        (holder as ActivityListItemViewHolder).bind((item as ActivityRowItem))
    }
}
