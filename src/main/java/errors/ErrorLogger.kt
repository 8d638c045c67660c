/*
 * Writes any throwable to the Android error log, with its stack trace.
 */
package errors

import android.util.Log

object ErrorLogger {
    fun log(e: Throwable) {
        Log.e("ErrorLogger", e.toString(), e)
    }
}
