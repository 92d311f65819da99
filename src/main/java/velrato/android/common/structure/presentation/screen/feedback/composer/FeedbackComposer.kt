package velrato.android.common.structure.presentation.screen.feedback.composer

import android.app.Activity
import android.content.Intent
import android.os.Build
import app.deeplink.ActivityNavigator
import app.resource.ResourceRetriever
import app.util.device.DeviceInfo
import velrato.android.common.structure.domain.UserDetails

/**
 * Writes the feedback mail to support: the app lets the user pick the mail app, and the mail
 * carries the device, Android version and the user's id, so support can place the report.
 */
class FeedbackComposer {

    lateinit var activity: Activity
    lateinit var userDetails: UserDetails
    lateinit var resourceRetriever: ResourceRetriever
    lateinit var deviceInfo: DeviceInfo
    lateinit var navigator: ActivityNavigator

    fun composeFeedbackEmail() {
        val body = "\n\n--\n" +
            "Device: " + Build.MANUFACTURER + " " + Build.MODEL + "\n" +
            "Android: " + Build.VERSION.RELEASE + "\n" +
            "User: " + userDetails.profileUserId
        val intent = Intent(Intent.ACTION_SEND)
            .setType("message/rfc822")
            .putExtra(Intent.EXTRA_TEXT, body)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
