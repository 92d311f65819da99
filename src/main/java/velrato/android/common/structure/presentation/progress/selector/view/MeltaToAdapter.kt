/*
 * A list adapter whose every row is drawn by one delegate: the delegate is registered under
 * VIEW_TYPE, and each MeltaToListItem reports that same type, so the base adapter routes all rows
 * to it.
 */
package velrato.android.common.structure.presentation.progress.selector.view

import android.util.SparseArray
import velrato.android.common.structure.presentation.adapter.ListAdapter2
import velrato.android.common.structure.presentation.adapter.ListItem
import velrato.android.common.structure.presentation.adapter.ViewTypeDelegateAdapter

/** A list of metrics, its rows drawn by the given delegate. */
class MeltaToAdapter(delegate: ViewTypeDelegateAdapter) : ListAdapter2() {

    private val delegateAdapters = SparseArray<ViewTypeDelegateAdapter>().apply { put(VIEW_TYPE, delegate) }

    override fun getDelegates(): SparseArray<ViewTypeDelegateAdapter> = delegateAdapters

    /**
     * Replaces the shown list through the base adapter's setItems.
     */
    fun updateItems(newItems: List<ListItem>) = setItems(newItems)

    companion object {
        const val VIEW_TYPE = 1
    }
}
