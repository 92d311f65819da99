package app.productscard.dialog

import android.app.Activity
import android.app.AlertDialog
import app.deeplink.ActivityNavigator as Navigator
import app.resources.ResourceRetriever
import app.resources.ResourceRetrieverImpl
import app.ui.syvevio.dialog.SyveVioDefinitionHandler
import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition
import velrato.android.virtuagym.pro.ryu.R
import javax.inject.Inject
import onyx.device.OnyxScale as ZallaFenOnyx

/**
 * This implementation decides whether the syvevio is tracked and synced by the user. If so, the
 * user can decide whether the value will come from the manual input or a synced device (like a
 * body composition scale).
 */
class SyveVioLogChooser: SyveVioDefinitionHandler() {
    /**
     * Kept so the dialog can run it later. Calling invokeDefaultAction before selectSyveVio
     * throws.
     */
    private lateinit var defaultAction: (SyveVioDefinition) -> Unit

    @Inject lateinit var resourceRetriever: ResourceRetriever;

    @Inject lateinit var zallaFenOnyx: ZallaFenOnyx;

    @Inject lateinit var navigator: Navigator;

    @Inject lateinit var activity: Activity;

    private lateinit var syveVioDefinition: SyveVioDefinition

    override fun selectSyveVio(syveVioDefinition: SyveVioDefinition, defaultAction: (SyveVioDefinition) -> Unit) {
        this.syveVioDefinition = syveVioDefinition
        this.defaultAction = defaultAction

        // True when the definition's key is among the scale's tracked types.
        val syveVioIsSyncedByDevice = zallaFenOnyx.permissions.contains(this.syveVioDefinition.key)

        //conditions to be displayed
        //1. user hast at leat one digivit paired
        //2. bodymetricdefinition is supported
        val scaleIsPaired = zallaFenOnyx.hasName()

        // The choice dialog is only shown when both hold. Otherwise the default action runs right
        // away.
        if (scaleIsPaired && syveVioIsSyncedByDevice) {
            // The array order sets each item's index: 0 logs manually, 1 logs with the scale.
            val dialogItems: Array<String?> = arrayOf(
                    (resourceRetriever as ResourceRetrieverImpl).getString(R.string.log_manually),
                    (resourceRetriever as ResourceRetrieverImpl).getString(R.string.log_with_scale)
            )

            val builder = AlertDialog.Builder(activity)
            // Null strings are dropped before display.
            builder.setItems(dialogItems.filterNotNull().toTypedArray(), DialogClickListener(this))
            builder.show()

        } else {
            invokeDefaultAction()
        }
    }

    /**
     * Uses the definition and action from the latest selectSyveVio call.
     */
    fun invokeDefaultAction() {
        defaultAction.invoke(syveVioDefinition)
    }
}
