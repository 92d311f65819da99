package velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter

import app.deeplink.ActivityNavigator
import app.deeplink.NutritionAppPrompt
import device.model.DeviceModel
import rx.subscriptions.CompositeSubscription
import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor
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

    val subscriptions = CompositeSubscription()

    fun initialize() {
        view.hideNavigationItems()
    }

    fun reset() {
        subscriptions.clear()
        view.hideSnackbar()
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
