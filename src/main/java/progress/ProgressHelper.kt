package progress

import android.app.Dialog

/** Holds the progress dialog shown while a picture's text is read, so any screen state can close it. */
object ProgressHelper {
    @JvmStatic
    var progressDialog: Dialog? = null
}
