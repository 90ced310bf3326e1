// Stand-in for Material's SearchBar, whose accessibility manager (m0) and touch-exploration
// listener (n0) are private to the library.
package search

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.appcompat.widget.Toolbar
import androidx.core.view.accessibility.AccessibilityManagerCompat

open class SearchBar(context: Context) : Toolbar(context) {
    @JvmField val m0: AccessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    @JvmField val n0 = AccessibilityManagerCompat.TouchExplorationStateChangeListener { }
}
