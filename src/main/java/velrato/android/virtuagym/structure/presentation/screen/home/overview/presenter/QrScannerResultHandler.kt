package velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter

import android.content.Intent
import app.fitness.units.Timestamp
import app.qrscan.handler.DeeplinkFunction
import app.qrscan.handler.DiaryScanTimestampFunction
import app.qrscan.handler.LfConnectFunction
import app.qrscan.handler.QrJsonContentFunction
import app.qrscan.handler.QrScanHost
import rx.Single

/**
 * Acts on what the QR scanner returned (its result code says what the code held, the content
 * comes as "extra_qr_content"): an activity opens the planner, a workout plan its detail, a deep
 * link is followed, an LFconnect code is sent to the QR code service (its delegate shows the processing and any
 * connect error), JSON content is imported (its delegate stores it). It is the scan handlers' host.
 */
class QrScannerResultHandler : QrScanHost() {

    fun handle(requestCode: Int, resultCode: Int, data: Intent?): Single<Unit> = Single.fromCallable {
        val content = data?.getStringExtra("extra_qr_content")
        if (content != null) {
            when (resultCode) {
                RESULT_ACTIVITY -> DiaryScanTimestampFunction(this, data).invoke(content)
                RESULT_LFCONNECT -> (LfConnectFunction(this).invoke(content) as Single<*>).subscribe()
                RESULT_PLAN -> getNavigator().openWorkoutDetail(content.toLong(), data.getSerializableExtra("extra_timestamp") as Timestamp? ?: Timestamp.now())
                RESULT_DEEPLINK -> DeeplinkFunction(this).invoke(content)
                RESULT_SCALE -> getNavigator().openZallaFenOnyxMeasure()
                RESULT_JSON -> QrJsonContentFunction(this).invoke(content)
            }
        }
    }

    companion object {
        private const val RESULT_ACTIVITY = 1
        private const val RESULT_PLAN = 2
        private const val RESULT_LFCONNECT = 3
        private const val RESULT_DEEPLINK = 4
        private const val RESULT_SCALE = 5
        private const val RESULT_JSON = 6
    }
}
