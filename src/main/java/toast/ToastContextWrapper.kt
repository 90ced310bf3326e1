package toast

import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast

/**
 * Context wrapper for a toast whose application context hands out a [SafeWindowManager].
 */
class ToastContextWrapper(
    base: Context,
    toast: Toast
) : ContextWrapper(base) {

    /**
     * Builds a new WindowContextWrapper on every call, wrapping the base context's application
     * context.
     */
    override fun getApplicationContext(): Context {
        return WindowContextWrapper(this, getBaseContext().applicationContext)
    }

    companion object {
        private val defaultValue: Int

        init {
            defaultValue = 0
        }
    }
}
