/*
 * Sends info-level messages to Android's Log under the given tag.
 */
package app.remotevalues

import android.util.Log

object AppLogger {
    @JvmStatic
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }
}
