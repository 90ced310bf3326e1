// Stand-in for a renamed library internal (a search view): its touch-exploration callback and
// accessibility manager.
package widget

import android.content.Context
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout

open class SearchView(context: Context) : FrameLayout(context) {
    @JvmField var multiCallback: Any? = null
    @JvmField val accessibilityManager: AccessibilityManager? =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
}
