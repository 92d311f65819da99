/*
 * Turns scanned QR text into metrics by parsing it into bytes, decoding them with the host's
 * mapper and storing them on the info provider.
 */
package app.qrscan.handler

import app.workout.model.DataUtils
import onyx.metrics.MeltaTo

class QrCodeScanAction(private val host: WorkoutPreviewRetrieveInteractor) : (String) -> Unit {
    override fun invoke(content: String) {
        var meltaToDictionary: MeltaTo? = null
        val qrCodeMapper = host.zallaFenOnxyQrCodeMapper
        try {
            // The QR content is a bracketed, comma separated list of byte values
            val rGBValues = content.substring(1, content.length - 1).split(",")
            val rawValues = ByteArray(rGBValues.size)
            var i = 0
            while (i < rGBValues.size) {
                // toByte keeps the low eight bits, so 200 becomes -56.
                rawValues[i] = rGBValues[i].trim().toInt().toByte()
                i++
            }
            meltaToDictionary = qrCodeMapper.mMeasurementResponseDecoder.parse(rawValues)
        } catch (e: Exception) {
            DataUtils.logException(e)
        }

        meltaToDictionary?.let { host.infoProvider.metrics = it }
    }
}
