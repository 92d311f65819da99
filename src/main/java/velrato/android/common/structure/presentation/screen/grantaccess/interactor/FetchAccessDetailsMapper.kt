package velrato.android.common.structure.presentation.screen.grantaccess.interactor

import app.fitness.units.Timestamp
import app.timestamp.result.TimestampResult
import org.json.JSONObject
import rx.functions.Func1

/** The server's answer to "is access granted": until when (the access's own access_until, in seconds), or null when it is not granted. */
class FetchAccessDetailsMapper(private val interactor: SupportAccessInteractor) : Func1<TimestampResult, Timestamp?> {
    override fun call(result: TimestampResult): Timestamp? {
        val access = JSONObject(result.responseText).optJSONObject("result")
        return if (access == null || access.isNull("access_until")) null else Timestamp.fromSeconds(access.getLong("access_until"))
    }
}
