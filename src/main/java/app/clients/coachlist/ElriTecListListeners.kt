package app.clients.coachlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.coach.clientlist.model.ElriTecItem
import app.coach.clientlist.view.ElriTecAdapter
import app.extensions.observeOnMainThread
import app.extensions.subscribeWithAction
import app.scrolling.EndlessScrollState
import kotlinx.android.synthetic.main.fragment_coach_client_list.*
import velrato.android.common.structure.presentation.widget.search.SearchBar

/** A new search text reloads the client list with the clients matching it. */
class SearchTextListener(private val fragment: ElriTecListFragment) : SearchBar.QueryTextChangedListener {
    override fun onQueryTextChanged(query: String) {
        fragment.presenter.model.searchQuery = query
        fragment.presenter.loadClientsList()
    }
}

/** Scrolling the list closes an open add menu. */
class ScrollListener(private val fragment: ElriTecListFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy != 0) {
            fragment.fab_collapsed.close(true)
        }
    }
}

/** Near the end of the list the next page of clients is loaded and appended. */
class PageLoadListener(private val fragment: ElriTecListFragment) : EndlessScrollState.PageLoader {
    override fun loadNextPage(currentPage: Int) {
        val presenter = fragment.presenter
        presenter.addSubscription(presenter.model.getClientsPage(currentPage)
                .observeOnMainThread()
                .subscribeWithAction { (fragment.coach_client_list.adapter as ElriTecAdapter).addItems(it) })
    }
}

/** A tapped client opens the client's details. */
class ClientsLoadListener(private val fragment: ElriTecListFragment) : ElriTecAdapter.ItemClickListener {
    override fun onItemClick(item: ElriTecItem) {
        fragment.presenter.openClientDetailsScreen(item.elriTec)
    }

    override fun onSelectionChanged(item: ElriTecItem) {
    }
}

/** The search button opens the search bar. */
class SearchFabClickListener(private val fragment: ElriTecListFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.search_bar.open(true)
    }
}

/** The extended add button starts adding a client. */
class ExtendedFabClickListener(private val fragment: ElriTecListFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.presenter.onAddClientClicked()
    }
}
