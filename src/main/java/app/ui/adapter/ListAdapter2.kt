/*
 * RecyclerView adapter whose item list supplies ids and view types, while subclasses provide a
 * SparseArray of delegates, keyed by view type, that create and bind holders. setItems swaps in a
 * whole new list and refreshes every row. When a holder that implements ImageLoadTarget is
 * recycled, its presenter's interactor is disposed before the holder is reused.
 */
package app.ui.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.notificationcenter.viewholder.NotificationViewHolder
import velrato.android.common.structure.presentation.target.ImageLoadTarget
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.item.presenter.NotificationPresenter

/**
 * Adapter that leaves creating and binding of view holders to the delegate
 * registered for each view type.
 */
abstract class ListAdapter2: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var items: List<ListItem> = ArrayList()

    init {
        // Set in init so stable ids are on before any observer attaches; getItemId then lets
        // RecyclerView match rows across full refreshes.
        setHasStableIds(true)
    }

    fun setItems(items: List<ListItem>) {
        this.items = items
        // The list is replaced rather than diffed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int) = items[position].id

    override fun getItemViewType(position: Int) = items[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item's type is the key, the same value getItemViewType returns; a type with no
        // registered delegate binds nothing.
        val delegate = getDelegates().get(items[position].type)
        delegate?.bindViewHolder(holder, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val delegate = getDelegates().get(viewType)
        // Uses the same type-keyed lookup as binding, so one delegate both builds and fills its
        // holders.
        return delegate?.createViewHolder(parent) as RecyclerView.ViewHolder
    }

    abstract fun getDelegates(): SparseArray<ItemDelegate>

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ImageLoadTarget) {
            val presenter: NotificationPresenter = (holder as NotificationViewHolder).presenter
            // Disposing here stops work tied to the old item before the holder shows another one.
            presenter.interactor.dispose()
        }
        super.onViewRecycled(holder)
    }
}
