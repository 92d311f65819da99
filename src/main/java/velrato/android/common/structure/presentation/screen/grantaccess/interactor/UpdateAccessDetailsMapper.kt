package velrato.android.common.structure.presentation.screen.grantaccess.interactor

import app.fitness.units.Timestamp
import app.timestamp.result.TimestampResult
import rx.functions.Func1

/** The server's answer to granting access: the moment the access now ends. */
class UpdateAccessDetailsMapper(private val interactor: SupportAccessInteractor) : Func1<TimestampResult, Timestamp> {
    override fun call(result: TimestampResult): Timestamp = result.parseTimestamp()
}
