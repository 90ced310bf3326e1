// Stands in for Crashlytics' renamed file helpers (Crashlytics is not served) that
// app.ui.binding.SettingsCache reads its cache file with.
package util

import android.util.Log
import java.io.Closeable
import java.io.InputStream

object FileUtils {
    @JvmStatic
    fun streamToString(input: InputStream): String = input.bufferedReader().readText()

    @JvmStatic
    fun closeOrLog(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
