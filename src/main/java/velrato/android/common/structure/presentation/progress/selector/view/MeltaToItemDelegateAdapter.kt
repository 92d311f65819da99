/*
 * Draws each metric row as a plain full-width TextView holding the metric's name, and hands taps
 * to the subclass's onItemClicked; the search and select lists differ only in that handler.
 */
package velrato.android.common.structure.presentation.progress.selector.view

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import velrato.android.common.structure.presentation.adapter.ListItem
import velrato.android.common.structure.presentation.adapter.ViewTypeDelegateAdapter

/** A metric row: the metric's name; the select list's rows can be dragged with the touch helper. */
abstract class MeltaToItemDelegateAdapter : ViewTypeDelegateAdapter {

    var touchHelper: ItemTouchHelper? = null

    class ViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val name = TextView(parent.context)
        /**
         * RecyclerView layout params are used because the row goes straight into the list; its
         * height wraps the text.
         */
        name.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(name)
    }

    /**
     * Both casts expect a holder made by this delegate and a MeltaToListItem, otherwise they
     * throw.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
        (holder as ViewHolder).name.text = (item as MeltaToListItem).definition.name
        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows.
        holder.itemView.setOnClickListener { onItemClicked(item) }
    }

    abstract fun onItemClicked(item: ListItem)
}
