package velrato.android.common.structure.presentation.widget.recyclerview.moveable

import androidx.recyclerview.widget.RecyclerView

/** A row's drag handle was touched: the screen starts dragging that row. */
interface OnStartDragAndDropListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
