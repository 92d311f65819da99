/*
 * Lets rows be dragged up or down but not swiped; each drag step swaps two neighbouring items in
 * the adapter's list and animates the move.
 */
package velrato.android.common.structure.presentation.progress.selector.view

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/** Dragging a selected metric up or down moves it in the list. */
class MeltaToItemTouchCallback(private val adapter: MeltaToAdapter) :
    ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        // Dragging row 3 onto row 2 swaps items 3 and 2; the list must allow its elements to be
        // replaced.
        Collections.swap(adapter.items, from, to)
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
