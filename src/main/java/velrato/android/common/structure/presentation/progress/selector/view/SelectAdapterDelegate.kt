package velrato.android.common.structure.presentation.progress.selector.view

import velrato.android.common.structure.presentation.adapter.ListItem

/** A selected metric: tapped, it leaves the selection; dragged, it moves. */
class SelectAdapterDelegate(private val activity: ProgressMetricsSelectorActivity) : MeltaToItemDelegateAdapter() {
    override fun onItemClicked(item: ListItem) = activity.presenter.onSelectItemRemoved(item)
}
