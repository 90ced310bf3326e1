package toast

import android.graphics.Region
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Safe window manager delegates to a base window manager and swallows exceptions
 * thrown while adding a view, so they do not crash the application.
 * @param toastContext toast context wrapper this manager was created for
 * @param windowManager window manager that all calls are delegated to
 */
internal class SafeWindowManager
/**
 * Creates a new safe window manager from a given base window manager.
 *
 * @param toastContext toast context wrapper this manager was created for
 * @param windowManager base window manager
 */(
    private val toastContext: ToastContextWrapper,
    private val windowManager: WindowManager
) :
    WindowManager {
    // Any Throwable from the base addView is caught and dropped, so the caller returns normally
    // even when the view was not added.
    override fun addView(view: View, params: ViewGroup.LayoutParams) {
        try {
            windowManager.addView(view, params)
        } catch (e: WindowManager.BadTokenException) {
            // TODO log
        } catch (t: Throwable) {
            // TODO log
        }
    }

    // Removal, layout updates and display lookups pass straight through, so exceptions from them
    // still reach the caller.
    override fun removeView(view: View) {
        windowManager.removeView(view)
    }

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) {
        windowManager.updateViewLayout(view, params)
    }

    override fun getDefaultDisplay(): Display {
        return windowManager.getDefaultDisplay()
    }

    override fun removeViewImmediate(view: View) {
        windowManager.removeViewImmediate(view)
    }

    override fun requestAppKeyboardShortcuts(receiver: WindowManager.KeyboardShortcutsReceiver?, deviceId: Int) {
        windowManager.requestAppKeyboardShortcuts(receiver, deviceId)
    }

    override fun getCurrentImeTouchRegion(): Region {
        return windowManager.currentImeTouchRegion
    }
}
