package velrato.android.common.structure.presentation.progress.selector.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import velrato.android.common.structure.presentation.widget.search.SearchBar

/** The search button opens the search. */
class FabSearchClickListener(private val activity: ProgressMetricsSelectorActivity) : View.OnClickListener {
    override fun onClick(view: View) = activity.presenter.onSearchClicked()
}

/** Typing filters the metrics. */
class SearchQueryListener(private val activity: ProgressMetricsSelectorActivity) : SearchBar.QueryTextChangedListener {
    override fun onQueryTextChanged(query: String) = activity.presenter.onQueryChanged(query)
}

/** Closing the search goes back to the selected metrics. */
class SearchBarClosedListener(private val activity: ProgressMetricsSelectorActivity) : SearchBar.OnCloseListener {
    override fun onSearchBarClosed() {
        activity.hideKeyboard()
        activity.presenter.onSearchClosed()
    }
}

/** Scrolling the search results puts the keyboard away. */
class SearchListScrollListener(private val activity: ProgressMetricsSelectorActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) activity.hideKeyboard()
    }
}

/** Scrolling the selected metrics down hides the search button, scrolling up shows it again. */
class SelectListScrollListener(private val activity: ProgressMetricsSelectorActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val fab = activity.findViewById<View>(velrato.android.library.common.R.id.fab_search)
        if (dy > 0) fab.visibility = View.INVISIBLE else if (dy < 0) fab.visibility = View.VISIBLE
    }
}
