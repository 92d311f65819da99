/*
 * Drives a user profile screen by building one flat list out of three sections, header, stats and
 * messages, kept in an insertion-ordered map keyed by MapKey. Each time a section changes,
 * updateItems flattens the map in order and pushes the result to the view. Loads go through
 * retrieveInteractor: startInitialLoad and reload(1) fetch the profile, and onResultLoaded fills
 * the sections from the result. Later pages of social updates need a profile from an earlier load
 * and are appended to the messages section. The view must be assigned before any method that uses
 * it, and every subscription is collected in one CompositeSubscription.
 */
package app.profile.subscribers

import app.profile.store.UserDetails
import velrato.android.common.structure.presentation.adapter.ListItem
import app.core.structure.presentation.base.Presenter
import app.data.Logger
import app.data.rx.ErrorAction
import app.deeplink.Navigator
import app.image.bitmap.BitmapResizer
import app.profile.UserProfileBus
import app.profile.image.UserProfileImageInteractor
import app.profile.actions.UserProfileRetrieveInteractor
import app.profile.view.header.model.UserProfileHeaderItem
import app.profile.view.stats.model.UserProfileStatsItem
import app.rentator.db.RentaTor
import app.stream.model.GroupTextItem
import app.stream.model.StreamItem
import app.ui.dialog.setting.CollectionUtils
import app.users.profile.UserProfile
import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor
import app.workout.option.ExtendedOption
import app.tracking.events.ScreenEvent.USER_PROFILE
import app.tracking.events.ScreenEvent.USER_PROFILE_MINE
import velrato.android.virtuagym.pro.ryu.R
import javax.inject.Inject
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

/**
 * Presenter for the User Profile Screen.
 */
class UserProfilePresenter : Presenter<UserProfilePresenter.View> {

    @field:Inject lateinit var navigator: Navigator
    @field:Inject lateinit var firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor
    @field:Inject lateinit var userProfileBus: UserProfileBus
    @field:Inject lateinit var userDetails: UserDetails
    @field:Inject lateinit var userProfileImageInteractor: UserProfileImageInteractor
    @field:Inject lateinit var bitmapResizer: BitmapResizer
    @field:Inject lateinit var retrieveInteractor: UserProfileRetrieveInteractor

    /**
     * Must be assigned before any call that touches the view, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: View
    /**
     * Set only by onResultLoaded when the result carries a profile. loadNextPageOfSocialUpdates
     * checks it before use.
     */
    private lateinit var userProfile: UserProfile

    /**
     * Display order follows the first put of each key, and putting an existing key again keeps its
     * place. For example, if HEADER and then MESSAGES are added first, a STATS section added on a
     * later load appears after MESSAGES.
     */
    val map = LinkedHashMap<MapKey, List<ListItem>>()
    val subscriptions = CompositeSubscription()

    interface View {
        val userId: Int
        fun showImagePicker()
        fun showLoader()
        fun showRefreshing()
        fun showItems(items: List<ListItem>)
        fun hideLoader()
        fun clearItems()
        fun showEditProfile()
        fun stopRefreshing()
        fun setProfileImage(url: String?)
        fun setName(name: String?)
        fun showEditOptions()
        fun showError()
    }

    companion object {
        @JvmStatic fun getViewOf(presenter: UserProfilePresenter) = presenter.view

        /** Stops both indicators, as a finished load does. */
        @JvmStatic fun hideLoader(presenter: UserProfilePresenter) {
            presenter.view.stopRefreshing()
            presenter.view.hideLoader()
        }
    }

    /**
     * Only logs the screen event here. The profile is not rendered by this method.
     */
    fun onProfileRetrieved(result: UserProfileRetrieveInteractor.Result) = sendScreenEvent(result)

    /**
     * Replaces only the HEADER section and then redraws the whole list. The parameter type comes
     * from a different package than the header item used in onResultLoaded.
     */
    fun updateHeader(headerItem: app.profile.list.header.item.UserProfileHeaderItem) {
        map.put(MapKey.HEADER, CollectionUtils.asList(headerItem))
        updateItems()
    }

    /** Page 1 loads the profile again; a later page loads that page of social updates. */
    fun reload(page: Int) {
        // For example, reload(3) requests page 3 of social updates and does not show the refresh
        // indicator. Pages 1 and below fall through to a full profile reload.
        if (page > 1) {
            loadNextPageOfSocialUpdates(page)
            return
        }
        // The refresh indicator is shown before subscribing, so it is visible while the request
        // runs.
        view.showRefreshing()
        subscriptions.add(retrieveInteractor.retrieve(view.userId).subscribe(ProfileLoadSubscriber(this), ErrorSubscriber<Any>(this) as Action1<Throwable>))
    }

    fun onProfileImageClicked(item: UserProfileHeaderItem) {
        // The ownership check uses user.id, while navigation passes user.userId.
        if (isOwnProfile(item.user.id)) {
            view.showImagePicker()
        } else {
            navigator.openUserProfile(item.user.userId)
        }
    }

    fun sendScreenEvent(result: UserProfileRetrieveInteractor.Result) {
        // Chooses between the two screen events by comparing the loaded profile's id with the
        // signed-in user.
        if (isOwnProfile(result.userProfile.id)) {
            firebaseAnalyticsInteractor.logEvent(ExtendedOption(USER_PROFILE_MINE))
        } else {
            firebaseAnalyticsInteractor.logEvent(ExtendedOption(USER_PROFILE))
        }
    }

    /**
     * Builds a new list each call by concatenating the sections in map order, so the view always
     * receives the full contents.
     */
    fun updateItems() {
        val items = ArrayList<ListItem>()
        map.values.forEach { items.addAll(it) }
        view.showItems(items)
    }

    fun onResultLoaded(result: UserProfileRetrieveInteractor.Result) {
        val userProfile = result.userProfile
        // When the result has no profile, nothing is updated and the view is not touched.
        if (userProfile != null) {

            this.userProfile = userProfile
            view.setProfileImage(this.userProfile.coverImageId)
            view.setName(this.userProfile.displayName)

            // Edit options appear only for the signed-in user's own profile.
            if (isOwnProfile(this.userProfile.id)) {
                view.showEditOptions()
            }

            map.put(MapKey.HEADER, CollectionUtils.asList(UserProfileHeaderItem(this.userProfile)))
            // updateItems runs after each section is set, so one load can call showItems several
            // times.
            updateItems()

            // stats are shown only for verified profiles with all counts present
            if (this.userProfile.isVerified &&
                    this.userProfile.followerCount != null &&
                    this.userProfile.achievementCount != null &&
                    this.userProfile.workoutCount != null &&
                    this.userProfile.followingCount != null
                    ) {
                map.put(MapKey.STATS, CollectionUtils.asList(UserProfileStatsItem(this.userProfile)))
                updateItems()
            }

            val socialUpdates = result.socialUpdates

            // A non-empty first page replaces the messages section and clears the view through
            // onUserSocialUpdatesLoaded.
            if (!socialUpdates.isEmpty()) {
                onUserSocialUpdatesLoaded(1, socialUpdates)
            } else {
                // without social updates, an unverified profile shows the private message
                if (!userProfile.isVerified) {
                    map.put(MapKey.MESSAGES, CollectionUtils.asList<ListItem>(GroupTextItem(R.string.user_profile_social_updates_private)))
                    updateItems()
                } else {
                    map.put(MapKey.MESSAGES, CollectionUtils.asList<ListItem>(GroupTextItem(R.string.user_profile_socail_updates_no_content)))
                    updateItems()
                }
            }
        }
    }

    fun loadNextPageOfSocialUpdates(page: Int) {
        // Before the first successful profile load, the page request is dropped without notice.
        if (::userProfile.isInitialized) {
            subscriptions.add(retrieveInteractor
                    .retrieveNextPageOfSocialUpdates(userProfile, page)
                    .subscribe(OnNextPageSuccessFull(page), ErrorAction()))
        }
    }

    private fun onUserSocialUpdatesLoaded(page: Int, socialUpdates: List<RentaTor>) {
        // For page 2 and later, updates are appended in place to the list already stored under
        // MESSAGES.
        var messages = (map.get(MapKey.MESSAGES) ?: ArrayList<ListItem>()) as MutableList<ListItem>

        // Page 1 or lower starts a fresh list and clears the view. For example, 10 updates on page
        // 1 and then 3 on page 2 give 13 StreamItems.
        if (page <= 1) {
            messages = ArrayList()
            view.clearItems()
        }

        socialUpdates.forEach {
            messages.add(StreamItem(it))
        }

        map.put(MapKey.MESSAGES, messages)
        updateItems()
    }

    fun isOwnProfile(userId: Int): Boolean {
        // Compares the given id with the signed-in user's profileUserId from userDetails.
        return userId == userDetails.profileUserId
    }

    enum class MapKey private constructor(val key: String) {
        HEADER("header"),
        STATS("stats"),
        MESSAGES("messages")
    }

    /**
     * Renders the result first and then stops both indicators, matching the companion's
     * hideLoader.
     */
    open inner class OnReloadSuccessfull : Action1<UserProfileRetrieveInteractor.Result> {
        override fun call(result: UserProfileRetrieveInteractor.Result) {
            onResultLoaded(result)
            view.stopRefreshing()
            view.hideLoader()
        }
    }

    private inner class OnNextPageSuccessFull(val page: Int) : Action1<Any> {
        override fun call(`object`: Any) {
            // The emitted value is cast to a list of RentaTor before being appended as the given
            // page.
            onUserSocialUpdatesLoaded(page, `object` as List<RentaTor>)
        }
    }

    /**
     * Unlike reload, this does not show the refresh indicator first. On error it logs the
     * exception and stops both indicators.
     */
    fun startInitialLoad() {
        subscriptions.add(
                retrieveInteractor.retrieve(view.userId)
                        .subscribe(OnReloadSuccessfull(), object : ErrorAction() {
                            override fun call(throwable: Throwable) {
                                Logger.logException(throwable)
                                view.stopRefreshing()
                                view.hideLoader()
                            }
                        }))
    }

}
