package velrato.android.networking.api.util

import retrofit2.Response

/** True if the response has a 4XX (client error) status code. */
fun Response<*>.has4XXError(): Boolean = code() in 400..499
