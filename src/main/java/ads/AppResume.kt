package ads

import android.util.Log

/**
 * The resume check a screen makes when it comes back to the foreground: the app-open ad on resume
 * belongs to app/ads2/AppOpenObserver, which watches the process lifecycle, so this check only
 * logs that a screen resumed.
 */
object AppResume {
    fun checkTimeToOpenResume() {
        Log.d("AppResume", "checkTimeToOpenResume")
    }
}
