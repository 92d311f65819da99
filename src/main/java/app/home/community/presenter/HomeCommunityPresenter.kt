/*
 * Presents the community home screen as one list: a groups card, a section header, a stream
 * filter, then stream items. reload fetches groups and the first stream page together and rebuilds
 * the list from them. reloadGroups only patches the groups card inside that list. onResume rewires
 * the bus listeners and refreshes groups once the screen has loaded. The items list, contentType
 * and viewVisited are shared state between these paths, so reload must succeed before group
 * refreshes have any effect.
 */
package app.home.community.presenter

import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor
import app.data.rx.ErrorAction
import g.a.b.f.b.c.rentator.RentaTorRepository
import velrato.android.common.structure.domain.sync.SyncBus
import velrato.android.common.structure.domain.sync.SyncCommander
import app.sync.SyncType
import velrato.android.common.structure.domain.sync.rx.util.applySchedulers
import velrato.android.common.structure.presentation.adapter.ListItem
import velrato.android.common.structure.presentation.base.Presenter
import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.virtuagym.structure.presentation.navigation.Navigator
import velrato.android.virtuagym.structure.presentation.screen.home.community.HomeCommunityBus
import velrato.android.virtuagym.structure.presentation.screen.home.community.model.HomeCommunityRetrieveInteractor
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.HomeCommunityScreen
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.groups.model.CommunityGroupsItem
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.groups.model.GroupCardItemRepository
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.section.model.GroupsSectionItem
import community.streamfilter.model.StreamFilterItem
import app.stream.model.GroupTextItem
import app.stream.model.StreamItem
import app.resources.ids.ViewIds
import rx.Single
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

class HomeCommunityPresenter : Presenter<HomeCommunityPresenter.HomeCommunityView> {


    interface HomeCommunityView

    lateinit var firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor

    /**
     * Holds the load requests. onResume clears only busSubscriptions, so these keep adding up
     * across reloads.
     */
    private val subscriptions = CompositeSubscription()
    private val busSubscriptions = CompositeSubscription()

    lateinit var retrieveInteractor: HomeCommunityRetrieveInteractor
    lateinit var bus: HomeCommunityBus
    lateinit var navigator: Navigator
    lateinit var syncBus: SyncBus

    lateinit var groupCardItemRepository: GroupCardItemRepository

    /**
     * Becomes true only inside the zip combiner, after both loads succeed. A failed first load
     * leaves onResume skipping the group refresh.
     */
    private var viewVisited = false

    /**
     * After reload, index 0 is always the CommunityGroupsItem. reloadGroups depends on that
     * position.
     */
    var items: MutableList<ListItem> = ArrayList()

    /**
     * Sent with every stream page request and shown by the StreamFilterItem, so the filter and the
     * loaded stream match.
     */
    var contentType = RentaTorRepository.RentaTorAudience.ALL
    lateinit var syncCommander: SyncCommander

    lateinit var view: HomeCommunityView

    fun reload() {
        // The view is cast to HomeCommunityScreen here and in every view call below; another view
        // type fails the cast. The layout lookup may return null, and then no spinner is shown.
        val layout = (view as HomeCommunityScreen).`_$_findCachedViewById`(ViewIds.swipe_refresh) as BrandAwareSwipeRefreshLayout?
        layout?.setRefreshing(true)

        // Reload whole screen content: the groups plus the first page of the stream.
        val subscription = Single.zip(
            groupCardItemRepository.loadGroupItems().applySchedulers(),
            loadNextPageOfStreamItems(1),
            { groupItems, streamItems ->
                items = mutableListOf(
                    CommunityGroupsItem(groupItems),
                    GroupsSectionItem(),
                    StreamFilterItem(contentType)
                )

                (view as HomeCommunityScreen).paginationHandler.reset()
                viewVisited = true
                // Appends to the three fixed items just built. An empty first page gives four
                // items, with the last being the no-content text.
                onStreamItemsLoaded(1, streamItems)
            }
        ).subscribe(
            { },
            { (view as HomeCommunityScreen).showLoadError() }
        )
        subscriptions.add(subscription)
    }

    fun reloadGroups() {
        // Reload groups, but only if the screen was previously loaded.

        val subscription = groupCardItemRepository.loadGroupItems()
            .applySchedulers()
            .subscribe({
                // If reload has not yet built the list, the fetched groups are dropped. Otherwise
                // the card is changed in place and the same list is passed to the view again.
                if (!items.isEmpty() && items[0] is CommunityGroupsItem) {
                    (items[0] as CommunityGroupsItem).groups = it
                    (view as HomeCommunityScreen).setItems(items)
                }
            }, ErrorAction())
        subscriptions.add(subscription)
    }

    /**
     * Page numbers start at 1; reload always asks for page 1.
     */
    private fun loadNextPageOfStreamItems(nextPage: Int): Single<List<StreamItem>> {
        return retrieveInteractor.retrieveStreamItems(contentType, nextPage).applySchedulers()
    }

    fun onStreamItemsLoaded(page: Int, streamItems: List<StreamItem>) {
        // The placeholder is used only for an empty first page. An empty later page adds nothing,
        // yet the list is still re-set and the loading indicator hidden.
        if (page == 1 && streamItems.isEmpty()) {
            items.add(GroupTextItem(R.string.social_group_messages_no_content))
        } else {
            items.addAll(streamItems)
        }

        (view as HomeCommunityScreen).setItems(items)

        (view as HomeCommunityScreen).hideLoadingIndicator()
    }

    fun onResume() {
        // Bus subscriptions from an earlier call are cleared before the new ones are added, so
        // each event has a single listener.
        busSubscriptions.clear()
        // Group sync completions go to SyncFinishedAction, which is given this presenter and the
        // GROUPS type.
        busSubscriptions.add(
            syncBus.subscribe(
                SyncBus.syncFinishedSubject,
                SyncFinishedAction(this, SyncType.GROUPS)
            )
        )
        busSubscriptions.add(
            bus.subscribe(
                HomeCommunityBus.contentTypeChanged,
                ContentTypeChangedAction(this)
            )
        )

        // The done and pending subjects get do-nothing listeners; only finish, error and content
        // type events run presenter code.
        busSubscriptions.add(syncBus.subscribe(SyncBus.doneSubject, Action1<Any?> { }))
        busSubscriptions.add(syncBus.subscribe(SyncBus.errorSubject, SyncErrorAction(this)))
        busSubscriptions.add(syncBus.subscribe(SyncBus.pendingSubject, Action1<Any?> { }))

        // Groups are refreshed on resume only when viewVisited is true. It is set once a reload
        // has loaded the screen content.
        if (viewVisited) {
            reloadGroups()
        }
    }

}
