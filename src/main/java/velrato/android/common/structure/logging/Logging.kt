package velrato.android.common.structure.logging

import velrato.android.common.structure.data.Log

/** Logs a caught exception through the app's crash reporting. */
fun logException(e: Throwable) = Log.logException(e)
