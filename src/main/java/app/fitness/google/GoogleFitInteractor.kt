/*
 * Turns Google Fit syncing on and off for the activity, gating it on Android runtime permissions
 * and on Fit account access. On Android M and up, enable shows an explaining dialog and stops when
 * a permission is missing. onDialogConfirmed then requests the location permissions, plus activity
 * recognition on Q and up, and moves on to the Fit account check. When the account lacks access,
 * the request goes through the activity, and its outcome must come back through
 * consumeOnActivityResult, which either disables or connects. The listener stored by enable hears
 * onConnected or onDisconnected, so enable has to run before those paths.
 */
package app.fitness.google

import android.Manifest
import android.app.Activity
import android.os.Build
import app.dialog2.DialogFactory
import app.fitness.sync.GoogleFitSync
import app.permission.PermissionChecker
import app.permission.PermissionRequester
import velrato.android.virtuagym.pro.ryu.R as ryuR
import javax.inject.Inject

class GoogleFitInteractor {

    @Inject lateinit var activity: Activity
    @Inject lateinit var googleFit: GoogleFitSync
    @Inject lateinit var permissionRequester: PermissionRequester
    @Inject lateinit var permissionChecker: PermissionChecker
    @Inject lateinit var dialogFactory: DialogFactory
    @Inject lateinit var googleFitClient: FitClient

    /**
     * Set by enable and kept afterwards; while it is null, connect and disconnect events are
     * dropped without notice.
     */
    var listener: GoogleFitListener? = null

    fun enable(listener: GoogleFitListener) {
        this.listener = listener
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionsGranted = permissionChecker.isCoarseLocationGranted && permissionChecker.isActivityRecognitionGranted

            if (!permissionsGranted) {
                // Do a message box to inform the user that permission is needed and explain why.
                val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    ryuR.string.google_fit_permissions_description_android_10
                else
                    ryuR.string.google_fit_permissions_description

                val infoDialog = dialogFactory.getTitledMessageDialog(ryuR.string.google_fit_permission, message)
                // Cancelling the dialog counts as a refusal, so the sync is disabled before the
                // cancel listener runs.
                infoDialog.setOnCancelListener {
                    disable()
                    DialogCancelListener(this).onCancel(it)
                }

                infoDialog.okListener = DialogDismissListener(this)
                infoDialog.show()
                // Returning here leaves the account check to the dialog's confirm path.
                return
            }
        }

        enableWhenConditionsGranted()
    }

    private fun enableWhenConditionsGranted() {
        // Without account access the flow waits for the activity result; with access it connects
        // at once.
        if (!googleFitClient.hasPermissions(googleFitClient.accountForScopes)) {
            googleFitClient.requestPermissions(activity)
        } else {
            notifyConnected()
        }
    }

    private fun notifyConnected() {
        googleFit.enableConnection()
        listener?.onConnected()
    }

    fun onDialogConfirmed() = requestPermissionsAndConnect()

    private fun requestPermissionsAndConnect() {
        val permissions = arrayListOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)

        // Android Q and up also need the activity recognition permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.ACTIVITY_RECOGNITION);
        }

        // The grant result is ignored, so the account check runs whether or not the user granted
        // the permissions.
        permissionRequester.requestPermissions(permissions.toTypedArray()) { _ ->
            enableWhenConditionsGranted()
        }
    }

    fun disable() {
        googleFitClient.disableFit()
        googleFit.disableConnection()
    }

    /**
     * Should be called when an activityResult is received on the parent activity
     * @param requestCode The code assigned at the startActivityForResult call
     * @param resultCode The result code returned by the resolution activity in resolution
     */
    fun consumeOnActivityResult(requestCode: Int, resultCode: Int) {
        // Results are handled only while googleFit.isRetryable is true and the request code is 29;
        // any other result is ignored. A cancelled result disables and reports disconnection, and
        // any other result code connects.
        if (googleFit.isRetryable && requestCode == 29) {
            if (resultCode == Activity.RESULT_CANCELED) {
                disable()
                listener?.onDisconnected()
            } else {
                notifyConnected()
            }
        }
    }

    interface GoogleFitListener {
        fun onConnected()
        fun onDisconnected()
    }
}
