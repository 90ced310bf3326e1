// Stand-in for a renamed AndroidX internal (AccessibilityManagerCompat's touch-exploration listener
// wrapper): forwards the platform callback to the wrapped listener; two wrappers of one listener are equal.
package accessibility

import android.view.accessibility.AccessibilityManager
import androidx.core.view.accessibility.AccessibilityManagerCompat

class TouchExplorationListener(@JvmField val listener: Any?) :
    AccessibilityManager.TouchExplorationStateChangeListener {

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        (listener as? AccessibilityManagerCompat.TouchExplorationStateChangeListener)
            ?.onTouchExplorationStateChanged(enabled)
    }

    override fun equals(other: Any?): Boolean =
        other is TouchExplorationListener && other.listener == listener

    override fun hashCode(): Int = listener.hashCode()
}
