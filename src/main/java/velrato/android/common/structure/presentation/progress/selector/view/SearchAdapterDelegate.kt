package velrato.android.common.structure.presentation.progress.selector.view

import velrato.android.common.structure.presentation.adapter.ListItem

/** A search result: tapped, it joins the selected metrics. */
class SearchAdapterDelegate(private val activity: ProgressMetricsSelectorActivity) : MeltaToItemDelegateAdapter() {
    override fun onItemClicked(item: ListItem) {
        activity.hideKeyboard()
        activity.presenter.onSearchItemClicked(item)
    }
}
