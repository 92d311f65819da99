/*
 * Drives a group detail screen by fetching a group with its first page of messages and showing
 * them as one list built from a header section and a messages section. loadGroupAndMessages starts
 * the fetch. Its result goes through onGroupLoaded, which sets the view states, title, image and
 * header, and then through onGroupMessagesLoaded or a single placeholder text item. Each section
 * is stored in the map under a MapKey, and updateItems joins the sections into the list the View
 * shows. Join and leave requests go through groupRequester, and a successful leave sets
 * shouldShowHeader and reloads. The view must be assigned before any of these calls, and every
 * subscription is added to subscriptions.
 */
package app.group.detail.actions

import app.android.common.structure.data.analytics.FirebaseAnalyticsInteractor
import app.workout.option.ExtendedOption
import app.tracking.events.ScreenEvent
import velrato.android.common.structure.domain.api.group.requester.GroupRequester
import app.group.storage.Group
import app.message.model.ChatMessage as Message
import app.android.common.structure.domain.sync.SyncBus
import g.a.b.f.b.p.q.lorvatra.runOnBackgroundReturnOnMain as applySchedulers
import g.a.b.f.b.p.q.lorvatra.subscribeOnSuccess as subscribeWith
import g.a.b.f.b.p.q.lorvatra.subscribeOnSuccess as subscribeWithAction
import velrato.android.common.structure.presentation.adapter.ListItem
import app.android.common.structure.presentation.base.Presenter
import app.deeplink.ActivityNavigator as Navigator
import app.group.detail.itemactions.GroupMemberActions as GroupDetailBus
import app.group.detail.model.GroupDetailRetriever as GroupDetailRetrieveInteractor
import app.group.detail.model.GroupMemberItem
import app.stream.model.GroupTextItem
import app.stream.model.StreamItem
import app.ui.dialog.setting.CollectionUtils
import velrato.android.virtuagym.pro.ryu.R
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription
import javax.inject.Inject

class GroupDetailPresenter : Presenter<GroupDetailPresenter.View> {

    interface View {
        fun setTitle(title: String)
        fun showContent()
        fun showErrorMessage(messageId: Int)
        fun showItems(items: List<ListItem>)
        fun showLoader()
        fun hideLoader()
        fun hideHeader()
        fun showHeader()
        fun hideFabButton()
        fun showFabButton()
        fun showGroupImage(thumbImageId: String)
        fun showJoinedState()
        fun showNotJoinedState()
        fun clearItems()
        fun getGroupRemoteId(): Int
        fun finishRefreshing()
    }

    private enum class MapKey constructor(val key: String) {
        HEADER("header"), MESSAGES("messages")
    }

    /**
     * A LinkedHashMap keeps keys in the order they were first inserted, and reassigning a key does
     * not move it. On the first load, onGroupLoaded stores HEADER before any messages are stored,
     * so the header rows always come before the message rows.
     */
    private val map = LinkedHashMap<MapKey, List<ListItem>>()
    /**
     * Holds the last list given to the view; only updateItems writes it.
     */
    private var items: List<ListItem> = mutableListOf()

    @Inject
    lateinit var groupRequester: GroupRequester

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var syncBus: SyncBus

    @Inject
    lateinit var firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor

    @Inject
    lateinit var groupDetailBus: GroupDetailBus

    @Inject
    lateinit var retrieveInteractor: GroupDetailRetrieveInteractor

    @JvmField val subscriptions = CompositeSubscription()

    lateinit var view: View

    @JvmField var group: Group? = null
    /**
     * Set to true after a successful leave. This class never sets it back to false, so the header
     * stays visible for the rest of the presenter's life.
     */
    @JvmField var shouldShowHeader = false

    /**
     * Makes sure the screen event is logged once per presenter, even when the group is reloaded
     * after leaving or on refresh.
     */
    private var isScreenEventSend = false

    // The header is shown to non-members, or once the user has left the group.
    private fun shouldShowHeader(group: Group?): Boolean {
        // For example, a joined group with the flag still false gives false, while a group the
        // user has not joined gives true.
        return group != null && (!group.joined || shouldShowHeader)
    }

    fun loadGroupAndMessages() {
        subscriptions.add(
                retrieveInteractor.retrieve(view.getGroupRemoteId())
                        .applySchedulers()
                        .subscribeWith { onGroupAndMessagedLoaded(it) }
        )
    }

    /**
     * If the group is null, only the refresh indicator is stopped. Otherwise, messages fill the
     * list. An empty result shows the private-content text if the group is private and not joined,
     * and the no-content text in every other case.
     */
    private fun onGroupAndMessagedLoaded(result: GroupDetailRetrieveInteractor.Result) {
        val group = result.group
        if (group != null) {
            onGroupLoaded(group)
            val messages = result.messages

            if (messages.isNotEmpty()) {
                // Passing page 1 clears the items already shown, so a reload replaces the earlier
                // messages instead of adding to them.
                onGroupMessagesLoaded(group, 1, messages)
            } else if (!group.joined && !group.isPublic) {
                map[MapKey.MESSAGES] = CollectionUtils.singleItemList(GroupTextItem(R.string.social_group_messages_private_content) as ListItem)
                updateItems()
                view.hideLoader()
            } else {
                map[MapKey.MESSAGES] = CollectionUtils.singleItemList(GroupTextItem(R.string.social_group_messages_no_content) as ListItem)
                updateItems()
                view.hideLoader()
            }
        }

        // Runs on every result, including a null group, so the refresh indicator always ends.
        view.finishRefreshing()
    }

    fun onGroupLoaded(group: Group) {
        if (!isScreenEventSend) {
            firebaseAnalyticsInteractor.logEvent(ExtendedOption(ScreenEvent.GROUP_DETAIL, group.name))
            isScreenEventSend = true
        }
        this.group = group

        if (group.joined) {
            view.showJoinedState()
        } else {
            view.showNotJoinedState()
        }

        if (shouldShowHeader(group)) {
            view.showHeader()
        } else {
            view.hideHeader()
        }

        // A group that allows posting still hides the button until the user has joined.
        if (group.canPost && group.joined) {
            view.showFabButton()
        } else {
            view.hideFabButton()
        }

        val thumbId = group.thumbImageId
        if (thumbId != null) {
            view.showGroupImage(thumbId)
        }

        view.setTitle(group.name)
        // Besides showing or hiding the header again, this stores the header row and refreshes the
        // list.
        updateGroupHeader(group)
    }

    fun onGroupMessagesLoaded(
            group: Group,
            page: Int,
            messages: List<Message>
    ) {
        // A page above 1 appends to the stored list; before any page is stored there is none yet.
        var messageItems = (map[MapKey.MESSAGES] ?: mutableListOf<ListItem>()) as MutableList<ListItem>

        // The first page replaces the messages shown so far.
        if (page <= 1) {
            messageItems = mutableListOf()
            view.clearItems()
        }

        // Read once and passed to toPost for each message.
        val moderatable = group.canModerate

        for (message in messages) {
            val post = message.toPost(moderatable)
            messageItems.add(StreamItem(post))
        }

        map[MapKey.MESSAGES] = messageItems

        updateItems()
        view.hideLoader()
    }

    fun updateGroupHeader(group: Group) {
        val headerItems = mutableListOf<ListItem>()

        if (shouldShowHeader(group)) {
            headerItems.add(
                    GroupMemberItem(
                            group.id,
                            group.isOwner,
                            group.isPublic,
                            group.memberCount,
                            group.joined,
                            group.description
                    )
            )

            view.showHeader()
        } else {
            view.hideHeader()
        }

        // The header is stored even when the list is empty, so hiding it also removes any header
        // row stored earlier.
        map[MapKey.HEADER] = headerItems
        updateItems()
    }

    fun joinGroup() {
        subscriptions.add(
                groupRequester.join(view.getGroupRemoteId())
                        .applySchedulers()
                        .subscribeWithAction(ResponseSubscriber(this))
        )
    }

    fun leaveGroup() {
        subscriptions.add(
                groupRequester.leave(view.getGroupRemoteId())
                        .applySchedulers()
                        .subscribeWithAction(Action1 { apiResponse ->
                            if (apiResponse.isSuccess) {
                                shouldShowHeader = true
                                // Because the flag is now true, the reload shows the header even
                                // though the user is no longer a member.
                                loadGroupAndMessages()
                            }
                        })
        )
    }

    /**
     * Joins the sections in map order. For example, one header row plus 20 message rows gives a
     * list of 21 items.
     */
    private fun updateItems() {
        val newList = mutableListOf<ListItem>()
        for (entries in map.values) {
            newList.addAll(entries)
        }

        items = newList
        view.showItems(newList)
    }
}
