/*
 * Builds the community tab. It wires its presenter, repositories and paging by hand when the view
 * is created. It then hands a RecyclerView to a delegate adapter keyed by view type. Later stream
 * pages load as the user scrolls: each page is fetched off the main thread, and its result is
 * handed back to the presenter. The presenter pushes whole lists back through setItems, which
 * slots a single shared "write a post" row in below the stream filter. A reload runs once on view
 * creation and again on every pull-to-refresh.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.community.view

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.adapter.ItemDelegate
import app.common.adapter.ListAdapter2
import app.community.compose.adapter.CommunityComposeItemDelegateAdapter
import community.streamfilter.model.StreamFilterItem
import community.streamfilter.view.CommunityStreamFilterItemDelegateAdapter
import app.group.cache.item.GroupItemCursorMapper
import app.group.cache.item.GroupOverviewItemRepository
import app.home.community.groups.CommunityGroupsDelegateAdapter
import app.home.community.presenter.HomeCommunityPresenter
import app.nav.view.tab.BottomNavItem
import app.paging.PagingLoader
import app.rentator.db.RentaTorMapper
import app.scrolling.EndlessScrollState
import app.stream.adapter.DelegateAdapterMap
import g.a.b.f.b.c.rentator.RentaTorRepository
import g.a.b.f.b.c.rentator.request.RentaTorListConfig
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import velrato.android.common.structure.domain.sync.SyncBus
import velrato.android.common.structure.domain.sync.SyncCommander
import velrato.android.common.structure.presentation.adapter.ListItem
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.virtuagym.structure.presentation.screen.home.community.HomeCommunityBus
import velrato.android.virtuagym.structure.presentation.screen.home.community.model.HomeCommunityRetrieveInteractor
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.groups.model.CommunityGroupsItem
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.groups.model.GroupCardItemRepository
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.section.model.GroupsSectionItem

/** The home screen's community tab: the joined groups card, then the community stream page after page; pulled down, it loads again. */
class HomeCommunityFragment : Fragment(), HomeCommunityScreen, BottomNavItem.BottomNavItemView {

    /**
     * Null until the first onViewCreated, so callers that may run earlier, such as onResume, use a
     * safe call.
     */
    var presenter: HomeCommunityPresenter? = null

    private val composeItem = object : ListItem {
        override fun getViewType() = COMPOSE_VIEW_TYPE
        // The id is 5 + Long.MIN_VALUE, that is -9223372036854775803.
        override fun getItemId() = COMPOSE_VIEW_TYPE + Long.MIN_VALUE
    }

    override lateinit var paginationHandler: EndlessScrollState

    /**
     * Rows are drawn by the delegate registered for their view type. Keys 2, 3, 4 and 5 are
     * registered here.
     */
    override val adapter: ListAdapter2 = object : ListAdapter2() {
        val delegateMap = DelegateAdapterMap().apply {
            delegates.put(CommunityGroupsItem.VIEW_TYPE, CommunityGroupsDelegateAdapter())
            delegates.put(GroupsSectionItem.VIEW_TYPE, object : ItemDelegate {
                // The padding values are in pixels, so the header's spacing does not scale with
                // screen density.
                override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
                    object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(48, 48, 48, 16) }) {}

                // The bound item is ignored, so every header row shows the same community label.
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
                    (holder.itemView as TextView).setText(R.string.bottom_nav_community)
                }
            })
            // Rows of view type 2 are drawn by the stream filter delegate, which receives both
            // calls unchanged.
            delegates.put(2, object : ItemDelegate {
                val filter = CommunityStreamFilterItemDelegateAdapter()
                override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = filter.onCreateViewHolder(parent)

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) = filter.onBindViewHolder(holder, item)
            })
            // The compose row's delegate forwards both calls to the community compose adapter.
            delegates.put(COMPOSE_VIEW_TYPE, object : ItemDelegate {
                val compose = CommunityComposeItemDelegateAdapter()
                override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = compose.onCreateViewHolder(parent)

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) = compose.onBindViewHolder(holder, item)
            })
        }

        override fun getDelegates(): SparseArray<ItemDelegate> = delegateMap.delegates
    }

    /**
     * attachToRoot is false because the fragment machinery adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home_community, container, false)

    /**
     * A new presenter and a new repository graph are built each time the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val groups = GroupOverviewItemRepository().apply { mapper = GroupItemCursorMapper() }
        val updates = RentaTorRepository().apply {
            source = PagingLoader()
            rentaTorListConfig = RentaTorListConfig()
            rentaTorStore = RentaTorMapper()
        }
        // The presenter is built before the pagination handler because the page loader reads its
        // interactor and content type.
        val presenter = HomeCommunityPresenter().apply {
            retrieveInteractor = HomeCommunityRetrieveInteractor().apply { repository = updates }
            groupCardItemRepository = GroupCardItemRepository().apply { groupOverviewItemRepository = groups }
            bus = HomeCommunityBus()
            syncBus = SyncBus()
            syncCommander = SyncCommander(requireContext())
            this.view = this@HomeCommunityFragment
        }
        // Kept on the fragment so that onResume can forward to the presenter.
        this.presenter = presenter
        val list = view.findViewById<RecyclerView>(R.id.list)
        val layoutManager = LinearLayoutManager(context)
        list.layoutManager = layoutManager
        list.adapter = adapter
        // paginationHandler is lateinit. It must be set before reload() runs, since the presenter
        // reaches it through this view.
        paginationHandler = EndlessScrollState(list, layoutManager, 5).apply {
            // Each page is fetched on the io scheduler and delivered on the main thread. On
            // success it goes to the presenter with its page number. On failure showLoadError
            // runs, which also stops the refresh spinner.
            loader = EndlessScrollState.PageLoader { page ->
                presenter.retrieveInteractor.retrieveStreamItems(presenter.contentType, page)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ presenter.onStreamItemsLoaded(page, it) }, { showLoadError() })
            }
        }
        list.addOnScrollListener(app.scrolling.EndlessScrollListener(paginationHandler))
        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener { presenter.reload() }
        // The first load runs only after the list, the adapter and paging are all in place.
        presenter.reload()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
    }

    /**
     * Looks the view up on every call. It returns null before the view exists or after it is
     * destroyed.
     */
    override fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    /** The "write a post" row goes under the stream filter, above the posts, in the presenter's list too: a post's index there is its row's. */
    override fun setItems(items: List<ListItem>) {
        val filter = items.indexOfFirst { it is StreamFilterItem }
        // Worked example: for [groups, header, filter, post A], the filter sits at index 2, so the
        // compose row goes to index 3. The `!in` check keeps it from being added twice when the
        // same list comes back. With no filter (index -1), no compose row is added.
        if (filter >= 0 && composeItem !in items) (items as MutableList<ListItem>).add(filter + 1, composeItem)
        adapter.setItems(items)
    }

    /**
     * The spinner is stopped first so that a failed pull-to-refresh does not keep spinning.
     */
    override fun showLoadError() {
        hideLoadingIndicator()
        Toast.makeText(context, R.string.social_group_messages_no_content, Toast.LENGTH_SHORT).show()
    }

    override fun hideLoadingIndicator() {
        // Does nothing once the view is gone, for example when a load fails after the fragment's
        // view was destroyed.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing = false
    }

    companion object {
        /**
         * Kept apart from keys 2, 3 and 4 so that the compose row gets its own delegate.
         */
        const val COMPOSE_VIEW_TYPE = 5
    }
}
