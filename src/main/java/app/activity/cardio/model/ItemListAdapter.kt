/*
 * Generic adapter for a flat list of CardioModel rows that all share one layout, with holders made
 * by the builder from the inflated view. updateItems swaps in a whole new list and rebinds every
 * row. Row identity comes from each item's id.
 */
package app.activity.cardio.model

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res.strings.LayoutResources

open class ItemListAdapter<Item : CardioModel>(val builder: ActivityListItemViewHolderBuilder<out Item>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Item> = ArrayList()

    init {
        // With stable ids, each item id must be unique within the list.
        this.setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    open fun getLayoutId(): Int {
        return LayoutResources.view_holder_activity_list_item
    }

    override fun getItemId(position: Int): Long {
        return this.items[position].id
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ActivityListItemViewHolderBuilder.IActivityListItemViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
        return builder.build(view) as RecyclerView.ViewHolder
    }

    open fun updateItems(newItems: List<Item>) {
        // The new list is held by reference, not copied.
        this.items = newItems
        notifyDataSetChanged()
    }
}
