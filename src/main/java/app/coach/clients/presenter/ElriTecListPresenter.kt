/*
 * Presenter for the coach's client list screen, driving a View from two model streams: the total
 * client count and the first page of clients. loadClientsList must run before the other methods
 * that use the membership, because it stores coachMembership, which the count callback and the
 * add-client gate read. Each count emission updates the toolbar, the Intercom company attributes,
 * the max-clients notice, the upsell and the fab state. The three add-client entry points share
 * one private gate that logs an analytics event and checks the membership limit before running its
 * action. Every stream subscription goes into one CompositeSubscription, which unbindSubscriptions
 * clears.
 */
package app.coach.clients.presenter

import android.Manifest
import app.base.Presenter
import app.club.ClubFeatureFlags
import app.club.CoachMembership
import app.coach.clientlist.model.ElriTecItem
import app.coach.clients.model.ElriTecListModel
import app.elritec.ElriTec
import app.elritec.account.ElriTecUnsubscribeInteractor
import app.contact.ContactRetriever
import app.core.BaseApplication
import app.deeplink.ActivityNavigator
import app.extensions.observeOnMainThread
import app.extensions.subscribeWithAction
import app.helpers.MemberPermissionsRepository
import app.intercom.identity.IntercomIdentity
import app.member.action.MemberAction
import app.membership.CoachMembershipInteractor
import app.permission.PermissionRequester
import app.permission.PermissionResult
import app.profile.store.UserProfile
import app.sync.SyncEventBus
import app.analytics.AnalyticsTracker
import app.workout.option.DisplayOption
import app.tracking.events.action.AnalyticsAction
import app.workout.model.Gender
import io.intercom.android.sdk.Company
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view.ElriTecDetailActivity
import rx.Subscription
import rx.subscriptions.CompositeSubscription

class ElriTecListPresenter : Presenter<ElriTecListPresenter.View> {

    /**
     * These lateinit dependencies must be assigned before any method uses them, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clubFeatures: ClubFeatureFlags

    lateinit var model: ElriTecListModel

    lateinit var memberPermissionsRepository: MemberPermissionsRepository

    lateinit var permissionRequester: PermissionRequester

    lateinit var contactRetriever: ContactRetriever

    lateinit var coachMembershipInteractor: CoachMembershipInteractor

    lateinit var elriTecUnsubscribeInteractor: ElriTecUnsubscribeInteractor

    lateinit var navigator: ActivityNavigator

    lateinit var syncBus: SyncEventBus

    lateinit var intercomInteractor: IntercomIdentity

    lateinit var userDetails: UserProfile

    lateinit var firebaseAnalytics: AnalyticsTracker

    /**
     * Holds the latest total from model.totalAmount. It stays 0 until the first emission, so limit
     * checks before then see no clients.
     */
    private var amountOfClients = 0

    /**
     * clear() unsubscribes every held subscription but leaves the composite usable, so the
     * presenter can subscribe again after unbindSubscriptions.
     */
    private val subscriptions = CompositeSubscription()

    lateinit var view: View

    /**
     * Assigned only in loadClientsList. The count callback and the add-client gate both read it.
     */
    private lateinit var coachMembership: CoachMembership

    fun loadTotalClientsAmount() {
        subscriptions.add(model.totalAmount
                .observeOnMainThread()
                .subscribeWithAction {
                    // Stored before any view update, because the helper methods below read the
                    // field, not the emitted value.
                    amountOfClients = it

                    // Only the toolbar update waits for isReady; the later view calls run whether
                    // or not the view is ready.
                    if (view.isReady) {
                        view.setToolbarAmount(it)
                    }

                    if (intercomInteractor.isIntercomUser()) {
                        // Signed-in Intercom users are reported with plan "Freemium", and all
                        // other Intercom users with "Customer".
                        val plan = if (intercomInteractor.isSignedIn()) "Freemium" else "Customer"
                        val attributes = mutableMapOf<String, Any>("size" to it)

                        if (intercomInteractor.isSignedIn()) {
                            // The tier is the membership type's enum name in lower case, for
                            // example DIAMOND becomes "diamond".
                            attributes["tier"] = coachMembership.type.name.lowercase()
                        }

                        val company = Company.Builder()
                                .withName(BaseApplication.prefs.getString("primary_club.name", ""))
                                .withCompanyId(BaseApplication.prefs.primaryClubId.toString())
                                .withCustomAttributes(attributes)
                                .withPlan(plan)
                                .build()

                        val userAttributes = UserAttributes.Builder()
                                .withCompany(company)
                                .build()

                        Intercom.client().updateUser(userAttributes)
                    }

                    if (clubFeatures.isPremiumAvailable) {
                        // Uses a strict comparison: with maxClients 10, a count of 10 hides the
                        // notice and 11 shows it.
                        if (userHasExceededMaxAmountOfClients()) {
                            view.showMaxClientsNotice(coachMembership.maxClients)
                        } else {
                            view.hideMaxClientsNotice()
                        }
                    }

                    // The upsell shows only when premium is available, the type is FREE and at
                    // least one client exists. For example, a FREE coach with 0 clients sees no
                    // upsell.
                    val freemiumShouldBeVisible = clubFeatures.isPremiumAvailable &&
                            coachMembership.type == CoachMembership.Type2.FREE && amountOfClients > 0
                    if (freemiumShouldBeVisible) {
                        view.showFreemiumUpsell()
                    } else {
                        view.hideFreemiumUpsell()
                    }

                    val hasAddClientsPermission = memberPermissionsRepository.hasPermission(MemberAction.CREATE_MEMBER)
                    // The first matching branch wins. With create permission, any client count
                    // above 0 gives the collapsed fab and 0 gives the extended fab. Without the
                    // permission, a count above 0 shows the search fab and 0 hides all fabs.
                    if (hasAddClientsPermission && userHasReachedMaxAmountOfClients()) {
                        view.showFabCollapsed()
                    } else if (hasAddClientsPermission) {
                        view.showExtendedFab()
                    } else if (userHasReachedMaxAmountOfClients()) {
                        view.showFabSearch()
                    } else {
                        view.hideFabs()
                    }
                }
        )
    }

    fun addSubscription(subscription: Subscription) {
        subscriptions.add(subscription)
    }

    fun unbindSubscriptions() {
        subscriptions.clear()
    }

    fun openClientDetailsScreen(elriTec: ElriTec) {
        // The selection is saved through the data mapper before the activity starts, because the
        // intent is built from the activity alone and carries no client.
        model.dataMapper.saveSelected(elriTec)
        navigator.activity.startActivity(ElriTecDetailActivity.createIntent(navigator.activity))
    }

    fun onAddClientClicked() {
        // This and the next two entry points differ only in the action that the shared gate runs
        // once the limit check passes.
        onAddClientClicked { view.showAddClientOptions() }
    }

    fun onAddClientByFindingClient() {
        onAddClientClicked { navigator.openAddClient() }
    }

    fun onAddClientFromContactsClicked() {
        onAddClientClicked { requestContactsPermission() }
    }

    private fun requestContactsPermission() {
        // A granted permission opens the contact picker; a denied one falls back to the add-client
        // screen instead of doing nothing.
        permissionRequester.requestPermissions(arrayOf(
                Manifest.permission.READ_CONTACTS
        )) { result: PermissionResult ->
            if (result.isGranted) {
                navigator.pickContact()
            } else {
                navigator.openAddClient()
            }
        }
    }

    fun loadClientsList() {
        // Must come before loadTotalClientsAmount, whose callback reads coachMembership.
        coachMembership = coachMembershipInteractor.coachMembership

        loadTotalClientsAmount()

        // Only page 1 is requested here, and its result goes straight to onClientsRetrieved.
        subscriptions.add(model.getClientsPage(1)
                .observeOnMainThread()
                .subscribeWithAction {
                    onClientsRetrieved(it)
                }
        )
    }

    fun userHasExceededMaxAmountOfClients(): Boolean = amountOfClients > coachMembership.maxClients
    /**
     * True for any count above 0, whatever the membership limit.
     */
    fun userHasReachedMaxAmountOfClients(): Boolean = amountOfClients > 0

    fun onClientsRetrieved(items: List<ElriTecItem>) {
        // A non-empty list is shown as is. An empty list picks one message, a search message if
        // the model is searching, otherwise by the profile gender, and then clears the list.
        if (items.isNotEmpty()) {
            view.displayClients(items)
        } else {
            if (model.isSearching()) {
                view.displayNoSearchResults()
            } else {
                if (userDetails.gender == Gender.MALE) {
                    view.displayNoContentMale()
                } else {
                    view.displayNoContentFemale()
                }
            }

            view.clearClients()
        }
    }

    /**
     * Logs the add-client analytics event on every click, whether or not the action then runs.
     */
    private fun onAddClientClicked(onValidAction: () -> Unit) {
        firebaseAnalytics.logEvent(DisplayOption(AnalyticsAction.ADD_CLIENT_BUTTON))

        // The limit applies only when premium is available, and here it is inclusive. For example,
        // with maxClients 5 and 5 clients, a DIAMOND coach gets the warning and other types get
        // the upgrade dialog. Without premium, clicks are never blocked.
        val userHasReachedLimit = if (clubFeatures.isPremiumAvailable) {
            amountOfClients >= coachMembership.maxClients
        } else {
            false
        }

        if (userHasReachedLimit) {
            if (coachMembership.type == CoachMembership.Type2.DIAMOND) {
                view.showWarning()
            } else {
                view.showUpgradeMembershipDialog()
            }
        } else {
            val isFreemiumAndHasExceededClients = clubFeatures.isPremiumAvailable &&
                    amountOfClients >= coachMembership.maxClients

            if (isFreemiumAndHasExceededClients) {
                view.showWarning()
            } else {
                onValidAction.invoke()
            }
        }
    }

    /**
     * Contract the screen implements. The presenter pairs each show call with a hide call so that
     * repeated count emissions can switch state either way.
     */
    interface View {

        val isReady: Boolean

        fun displayClients(coachClients: List<ElriTecItem>)

        fun showMaxClientsNotice(maxClientsAmount: Int)
        fun hideMaxClientsNotice()

        fun setToolbarAmount(amount: Int)

        fun showWarning()
        fun showFabCollapsed()
        fun showExtendedFab()
        fun showFabSearch()
        fun hideFabs()

        fun showFreemiumUpsell()
        fun hideFreemiumUpsell()

        fun displayNoContentMale()
        fun displayNoContentFemale()
        fun displayNoSearchResults()

        fun clearClients()
        fun showAddClientOptions()

        fun showUpgradeMembershipDialog()
    }

    /** The client list screen: the list view plus its fab menu, options menu and progress dialog. */
    interface View2 : View {
        fun hideFabMenu()
        fun hideExtendedFab()
        fun hideSearchFab()
        fun showLimitWarning()
        fun resetState2()
        fun showProgress()
        fun dismissProgress()
        fun refreshOptionsMenu()
    }
}
