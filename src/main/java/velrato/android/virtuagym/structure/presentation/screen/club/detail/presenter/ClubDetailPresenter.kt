/*
 * Binds a loaded club to the club detail view. onClubDetailLoaded keeps the item, fills the
 * contact card and shows or hides the opening hours, location and services cards depending on
 * whether the item has each. It then shows the add-club button only for a club that is not
 * selected. view is lateinit and must be assigned before onClubDetailLoaded runs, or reading it
 * throws.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter

import app.club.detail.contact.ClubContactItem
import app.club.detail.hours.ClubOpeningHours
import app.club.detail.location.ClubLocation
import app.clubdetail.model.ClubDetailItem
import app.clubdetail.services.ClubServiceList
import app.sync.SyncEventBus
import club.rendalia.ClubRepository
import rx.subscriptions.CompositeSubscription
import velrato.android.common.structure.data.network.NetworkDetector

/**
 * The club detail screen: the club's contact card, opening hours, location and services, each
 * card shown only when the club has it; a club that is not the user's can be added.
 */
class ClubDetailPresenter {

    lateinit var view: View
    lateinit var clubRepository: ClubRepository
    lateinit var clubRequester: ClubRepository
    lateinit var syncEventBus: SyncEventBus
    @JvmField
    var diagnosticsHub: Any? = null
    @JvmField
    var alarmScheduler: Any? = null
    @JvmField
    var locationProvider: Any? = null
    @JvmField
    var trainingModule: Any? = null
    /** The network check (the add-club button does nothing offline). */
    @JvmField
    var secureStorage: NetworkDetector? = null
    /**
     * ClubDetailMapper calls map on this field to turn a loaded club into the item that reaches
     * onClubDetailLoaded.
     */
    lateinit var workoutSyncer: app.clubdetail.model.ClubDetailMapper

    @JvmField
    val subscriptionHandler = CompositeSubscription()

    /** The add-club request, kept apart from the screen's load. */
    @JvmField
    val subscriptions = CompositeSubscription()

    /** The club shown. */
    @JvmField
    var clubDetailItem: ClubDetailItem? = null

    /**
     * Called through ClubDetailSubscriber with each loaded item. The contact card is always bound,
     * and each optional card is bound before it is shown. For example, an item with hours and
     * location but null services shows two cards and hides services.
     */
    fun onClubDetailLoaded(item: ClubDetailItem) {
        clubDetailItem = item
        view.bindContact(item.contact, item.selected)
        val openingHours = item.openingHours
        if (openingHours != null) {
            view.bindOpeninghours(openingHours)
            view.showOpeningHours()
        } else {
            view.hideOpeningHours()
        }
        val location = item.location
        if (location != null) {
            view.setClubLocationCard(location)
            view.showLocation()
        } else {
            view.hideLocation()
        }
        val services = item.services
        if (services != null) {
            view.bindServices(services)
            view.showServices()
        } else {
            view.hideServices()
        }
        // The same selected flag reaches bindContact above, where the card uses it for its
        // switch-club button.
        if (item.selected) view.hideAddClubButton() else view.showAddClubButton()
    }

    /**
     * The screen's side: each optional card has a bind call plus a show and hide pair, and
     * getClubDetailItem reads the shown item back from the view.
     */
    interface View {
        fun getClubDetailItem(): ClubDetailItem?
        fun bindContact(clubContactItem: ClubContactItem, selected: Boolean)
        fun bindOpeninghours(clubOpeningHours: ClubOpeningHours)
        fun bindServices(clubServiceList: ClubServiceList)
        fun setClubLocationCard(clubLocation: ClubLocation)
        fun showOpeningHours()
        fun hideOpeningHours()
        fun showLocation()
        fun hideLocation()
        fun showServices()
        fun hideServices()
        fun showAddClubButton()
        fun hideAddClubButton()
        fun showAddingClubDialog()
        fun hideAddingClubDialog()
        fun showMessage(message: String)
    }
}
