package toast

import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager

/**
 * Context wrapper handed out as the application context of a [ToastContextWrapper].
 * Delegates everything to the base context except the window service, which is
 * wrapped in a [SafeWindowManager] so that a [android.view.WindowManager.BadTokenException]
 * thrown while adding a view does not crash the application.
 *
 * @param toastWrapper toast context wrapper this context belongs to
 * @param base         the application context
 */
class WindowContextWrapper
/**
 * Creates a window context wrapper around the given application context.
 *
 * @param toastWrapper      toast context wrapper this context belongs to
 * @param base              the base application context
 */(private val toastWrapper: ToastContextWrapper, base: Context) :
    ContextWrapper(base) {
    // Each window-service request builds a new SafeWindowManager around the base window manager;
    // other services come from the base context.
    override fun getSystemService(name: String): Any {
        return if (Context.WINDOW_SERVICE == name) {
            SafeWindowManager(
                toastWrapper, baseContext.getSystemService(
                    name
                ) as WindowManager
            )
        } else {
            // The !! throws NullPointerException when the base context has no service by this
            // name.
            super.getSystemService(name)!!
        }
    }
}
