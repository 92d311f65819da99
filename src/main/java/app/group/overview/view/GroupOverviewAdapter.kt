/*
 * Flattens a map of list sections into one list for a RecyclerView and hands view creation and
 * binding to delegates picked by each item's view type. setItems must be called to fill the list,
 * and it also records the start index of the joined and other sections. GroupSpacingDecoration
 * reads those start indices together with items.
 */
package app.group.overview.view

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.group.overview.model.OverviewMapKey
import common.adapter.ItemDelegate
import velrato.android.common.structure.presentation.adapter.ListItem
import app.list.header.HeaderDelegate

class GroupOverviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<ListItem> = arrayListOf()
    var joinedCount = 0
    var otherCount = 0

    var delegates: SparseArray<ItemDelegate> = SparseArray()

    val groupViewType: Int
        get() = 2

    init {
        // Delegates are keyed by the values SpanSizes returns, so each item's viewType must equal
        // one of them to find a delegate.
        delegates.put(SpanSizes.INSTANCE.getNarrowSpanCount(), HeaderDelegate())
        delegates.put(SpanSizes.INSTANCE.getWideSpanCount(), GroupOverviewItemDelegate())

        setHasStableIds(true)
    }

    /**
     * Each offset is list.size before that section is appended, so it is the section's start index
     * and follows the map's iteration order. Example: three joined items then other groups gives
     * joinedCount 0 and otherCount 3.
     */
    fun setItems(items: Map<OverviewMapKey, List<ListItem>>) {
        val list = arrayListOf<ListItem>()
        for ((key, value) in items) {
            if (key == OverviewMapKey.JOINED_GROUPS) {
                joinedCount = list.size
            }
            if (key == OverviewMapKey.OTHER_GROUPS) {
                otherCount = list.size
            }
            list.addAll(value)
        }
        this.items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The ids come from each item's itemId, which setHasStableIds(true) relies on.
     */
    override fun getItemId(position: Int): Long {
        return items[position].itemId
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegates.get(items[position].viewType)?.bindViewHolder(holder, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every viewType needs a delegate; otherwise null reaches the cast and it throws.
        return delegates.get(viewType)?.createViewHolder(parent) as RecyclerView.ViewHolder
    }

}
