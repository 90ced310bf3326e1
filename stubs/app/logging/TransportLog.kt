// Stand-in for a renamed library internal used only by the merged library branches of monetization/Dispatcher.kt (datatransport's Logging).
package app.logging

import android.util.Log

object TransportLog {
    @JvmStatic
    fun tag(name: String): String = "TRuntime."

    @JvmStatic
    fun error(name: String, message: String, e: Throwable) {
        Log.e(tag(name), message, e)
    }

    @JvmStatic
    fun debug(name: String, format: String, arg: Any?) {
        Log.d(tag(name), String.format(format, arg))
    }
}
