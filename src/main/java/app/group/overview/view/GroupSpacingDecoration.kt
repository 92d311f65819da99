/*
 * Gives items of the wide view type a horizontal gap on one side, alternating between left and
 * right. Each item's position is counted from the start of its own joined or other section. The
 * parent's adapter must be a GroupOverviewAdapter, and its section offsets must be filled by
 * setItems.
 */
package app.group.overview.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.group.cache.item.GroupItem
import velrato.android.virtuagym.pro.ryu.R

class GroupSpacingDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed or animated can have no adapter position; returning leaves outRect
        // at zero.
        if (position == RecyclerView.NO_POSITION) return
        val adapter = parent.adapter as GroupOverviewAdapter
        val viewType = adapter.getItemViewType(position)

        if (viewType == SpanSizes.INSTANCE.getWideSpanCount()) {
            val itemSpacing = view.resources.getDimensionPixelSize(R.dimen.content_spacing)

            // Group items are counted from the start of their own section
            var itemPositionAmongGroups = position
            val item = adapter.items[position]
            if (item is GroupItem) {
                val index = if (item.isJoined()) adapter.joinedCount else adapter.otherCount
                itemPositionAmongGroups = position - index
            }
            // Every spacing-th item in a section gets the left gap, the rest the right. Example:
            // spacing 2, otherCount 3, an unjoined GroupItem at position 5 gives 2, so left;
            // position 6 gives 1, so right.
            if (itemPositionAmongGroups % spacing == 0) {
                outRect.left = itemSpacing
                outRect.right = 0
            } else  {
                outRect.left = 0
                outRect.right = itemSpacing
            }
        }
    }
}
