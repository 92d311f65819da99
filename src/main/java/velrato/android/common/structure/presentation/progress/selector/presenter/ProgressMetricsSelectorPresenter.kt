package velrato.android.common.structure.presentation.progress.selector.presenter

import app.android.common.structure.presentation.progress.selector.model.MeltaToInteractor
import velrato.android.common.structure.presentation.adapter.ListItem
import velrato.android.common.structure.presentation.progress.selector.view.MeltaToListItem
import rx.subscriptions.CompositeSubscription

/**
 * The metrics selector: the metrics shown on the progress screen, in order (the select list), and
 * a search over the other metrics to add one.
 */
class ProgressMetricsSelectorPresenter {

    lateinit var view: View
    lateinit var meltaToInteractor: MeltaToInteractor

    /** Set by the activity component (ScreenInjectors.injectUserProfile). */
    @JvmField
    var userProfile: app.profile.store.UserProfile? = null

    @JvmField
    val subscriptions = CompositeSubscription()

    /** Every metric the user can pick from, as loaded. */
    var allItems: List<ListItem> = emptyList()

    /** The select list shows the stored selection, in its stored order; the others are left to the search. */
    fun onMetricsLoaded(items: List<ListItem>) {
        allItems = items
        val selected = app.core.BaseApplication.preferences.getSelectedMetrics().mapNotNull { key ->
            items.firstOrNull { it is MeltaToListItem && it.definition.key == key }
        }
        view.setList(selected)
        if (selected.isEmpty()) view.showEmptyState() else view.hideEmptyState()
    }

    fun onSearchClicked() {
        view.showSearchBar()
        view.hideSelectList()
        view.showSearchList()
        onQueryChanged("")
    }

    /** The search lists the metrics not selected yet whose name contains the query. */
    fun onQueryChanged(query: String) {
        val selected = view.getAllItems()
        view.setSearchList(allItems.filter { item ->
            item !in selected && item is MeltaToListItem && item.definition.name.contains(query, ignoreCase = true)
        })
    }

    fun onSearchClosed() {
        view.hideSearchList()
        view.hideSearchBar()
        view.showSelectList()
    }

    fun onSearchItemClicked(item: ListItem) {
        view.addItem(item, 0)
        view.hideEmptyState()
        onSearchClosed()
    }

    fun onSelectItemRemoved(item: ListItem) {
        view.removeItem(item)
        if (view.getAllItems().isEmpty()) view.showEmptyState()
    }

    interface View {
        fun showEmptyState()
        fun hideEmptyState()
        fun setList(items: List<ListItem>)
        fun setSearchList(items: List<ListItem>)
        fun showSearchList()
        fun hideSearchList()
        fun showSelectList()
        fun hideSelectList()
        fun showSearchBar()
        fun hideSearchBar()
        fun getAllItems(): List<ListItem>
        fun removeItem(item: ListItem)
        fun addItem(item: ListItem, position: Int)
        fun goBack()
    }
}
