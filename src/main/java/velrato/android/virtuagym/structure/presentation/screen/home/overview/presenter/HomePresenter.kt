package velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter

import app.deeplink.ActivityNavigator
import app.deeplink.NutritionAppPrompt
import app.sync.SyncCommander
import device.model.DeviceModel
import rx.subscriptions.CompositeSubscription
import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor
import velrato.android.common.structure.domain.sync.SyncService
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.HomeCommunityFragment
import velrato.android.virtuagym.structure.presentation.screen.home.overview.model.NavigationItem

/**
 * The home screen: its navigation button lists where the user can go (heart rate only with a
 * known heart rate device), and results of screens opened from home come back through it.
 */
class HomePresenter {

    lateinit var view: View
    lateinit var navigator: ActivityNavigator
    lateinit var firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor
    lateinit var qrScannerResultHandler: QrScannerResultHandler
    lateinit var locationSettingsBus: LocationSettingsBus
    lateinit var foodAppNavigator: NutritionAppPrompt
    lateinit var zallaFenGo: DeviceModel
    lateinit var zallaFenPulse: DeviceModel
    lateinit var syncCommander: SyncCommander

    val subscriptions = CompositeSubscription()

    /** Opening or resuming home syncs from the background; leaving it sends what changed (as the coach home does). */
    fun initialize() {
        view.hideNavigationItems()
        syncCommander.startSync(SyncService.SyncType.FROM_BACKGROUND_SYNC)
    }

    fun reset() {
        subscriptions.clear()
        view.hideSnackbar()
        syncCommander.startSync(SyncService.SyncType.TO_BACKGROUND_SYNC)
    }

    fun onFabClicked() {
        val items = NavigationItem.values().toMutableList()
        if (!zallaFenGo.hasName() && !zallaFenPulse.hasName()) {
            items.remove(NavigationItem.HEART_RATE)
        }
        view.showNavigationItems(items)
    }

    /** After a navigation choice (or none) the menu closes. */
    fun refresh() {
        view.hideNavigationItems()
    }

    interface View {
        fun getCommunityTab(): HomeCommunityFragment?
        fun showSnackbar(text: String)
        fun showSnackbarIndefinite(text: String)
        fun hideSnackbar()
        fun showNavigationItems(items: MutableList<NavigationItem>)
        fun hideNavigationItems()
    }
}
