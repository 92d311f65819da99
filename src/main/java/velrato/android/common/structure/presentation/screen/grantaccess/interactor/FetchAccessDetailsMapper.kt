package velrato.android.common.structure.presentation.screen.grantaccess.interactor

import app.fitness.units.Timestamp
import app.timestamp.result.TimestampResult
import rx.functions.Func1

/** The server's answer to "is access granted": until when, or null when it is not granted. */
class FetchAccessDetailsMapper(private val interactor: SupportAccessInteractor) : Func1<TimestampResult, Timestamp?> {
    override fun call(result: TimestampResult): Timestamp? = result.parseTimestamp()
}
