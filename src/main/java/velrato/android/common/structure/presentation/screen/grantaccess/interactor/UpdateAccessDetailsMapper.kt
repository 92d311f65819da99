package velrato.android.common.structure.presentation.screen.grantaccess.interactor

import app.fitness.units.Timestamp
import app.timestamp.result.TimestampResult
import org.json.JSONObject
import rx.functions.Func1

/** The server's answer to granting access: the moment the access now ends (the access's access_until, in seconds). */
class UpdateAccessDetailsMapper(private val interactor: SupportAccessInteractor) : Func1<TimestampResult, Timestamp> {
    override fun call(result: TimestampResult): Timestamp =
        Timestamp.fromSeconds(JSONObject(result.responseText).getJSONObject("result").getLong("access_until"))
}
