package velrato.android.virtuagym.structure.presentation.screen.home.community.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.community.presenter.HomeCommunityPresenter
import app.scrolling.EndlessScrollState
import velrato.android.common.structure.presentation.adapter.ListItem

/** The community tab as its presenter drives it: the list of groups and stream items. */
interface HomeCommunityScreen : HomeCommunityPresenter.HomeCommunityView {
    val paginationHandler: EndlessScrollState
    val adapter: RecyclerView.Adapter<*>

    fun `_$_findCachedViewById`(id: Int): View?

    fun setItems(items: List<ListItem>)

    fun showLoadError()

    fun hideLoadingIndicator()
}
