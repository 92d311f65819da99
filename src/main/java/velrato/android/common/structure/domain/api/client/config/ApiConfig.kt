package velrato.android.common.structure.domain.api.client.config

import velrato.android.common.structure.domain.api.client.logging.ApiLogger

/** What an API client of a screen is built from: the context, the unit converter, the logger. */
class ApiConfig {
    var context: Any? = null
    var unitConverter: Any? = null
    lateinit var logger: ApiLogger
}
