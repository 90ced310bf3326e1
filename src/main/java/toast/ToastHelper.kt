package toast

import android.content.Context
import android.widget.Toast

/** Builds the toast shown on API level 25 (see CommonUtils.showToast). */
object ToastHelper {
    fun makeToast(duration: Int, message: String, context: Context): Toast =
        Toast.makeText(context, message, duration)
}
