// Stand-in for a renamed Compose internal (the accessibility delegate of a compose view): the
// listeners it keeps on the accessibility manager and its pending semantics task.
package compose

import android.os.Handler
import android.view.accessibility.AccessibilityManager

open class SnapshotHolder(
    @JvmField val accessibilityManager: AccessibilityManager,
    @JvmField val handler: Handler,
    @JvmField val runnable: Runnable
) {
    @JvmField val stateListener = AccessibilityManager.AccessibilityStateChangeListener { }
    @JvmField val touchListener = AccessibilityManager.TouchExplorationStateChangeListener { }
}
