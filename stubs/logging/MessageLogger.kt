// Stand-in for a renamed library internal (Koin) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package logging

import android.util.Log
import levels.LogLevel

class MessageLogger(@JvmField val kind: Int) {
    fun debug(message: String) {
        Log.d("[Koin]", message)
    }

    fun log(level: LogLevel, message: String) {
        Log.println(if (level == LogLevel.WARNING) Log.WARN else Log.DEBUG, "[Koin]", message)
    }
}
