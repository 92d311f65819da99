package velrato.android.common.structure.domain.api.client.logging

import app.workout.model.DataUtils

/** Logs the API client's requests and failures. */
class ApiLogger {
    fun log(message: String) = DataUtils.logDebug(message)
}
