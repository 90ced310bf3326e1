package app.utils

import android.view.View
import app.extensions.hide
import app.extensions.show

/** Static form of the visibility helpers, as the Java-shaped callers use them. */
object ViewUtils {
    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun hide(view: View) = view.hide()

    /** The toolbar's back button: shown. */
    @JvmStatic
    fun applyDefaultStyle(view: View) = view.show()
}
