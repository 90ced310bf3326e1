// Stand-in for a renamed Media3 internal (Log): writes to the platform log.
package util

import android.util.Log

object Logger2 {
    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}
