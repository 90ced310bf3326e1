// Stand-in for a renamed AppCompat internal (ContextThemeWrapper): a context whose resources may
// be replaced, exposing the base ones.
package app.locale

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

open class ResourceContext(base: Context) : ContextWrapper(base) {
    private fun baseResources(): Resources = super.getResources()

    companion object {
        @JvmStatic
        fun superResources(context: ResourceContext): Resources = context.baseResources()
    }
}
