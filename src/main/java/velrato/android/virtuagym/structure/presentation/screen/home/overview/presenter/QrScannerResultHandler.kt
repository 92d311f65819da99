package velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter

import android.content.Intent
import android.net.Uri
import app.deeplink.ActivityNavigator
import app.deeplink.DeepLinkRouter
import app.fitness.units.Timestamp
import rx.Single

/**
 * Acts on what the QR scanner returned (its result code says what the code held, the content
 * comes as "extra_qr_content"): a workout plan opens its detail, a deep link is followed.
 */
class QrScannerResultHandler {

    lateinit var navigator: ActivityNavigator
    lateinit var deeplinkHandler: DeepLinkRouter

    fun handle(requestCode: Int, resultCode: Int, data: Intent?): Single<Unit> = Single.fromCallable {
        val content = data?.getStringExtra("extra_qr_content")
        if (content != null) {
            when (resultCode) {
                RESULT_PLAN -> navigator.openWorkoutDetail(content.toLong(), data.getSerializableExtra("extra_timestamp") as Timestamp? ?: Timestamp.now())
                RESULT_DEEPLINK -> deeplinkHandler.handleDeepLink(Uri.parse(content))
            }
        }
    }

    companion object {
        private const val RESULT_PLAN = 2
        private const val RESULT_DEEPLINK = 4
    }
}
