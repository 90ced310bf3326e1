// Stand-in for a renamed AppCompat internal (AppCompatDelegateImpl): its panels and window.
package delegate

import android.util.Log
import android.view.Menu
import android.view.Window

class ActivityDelegate(@JvmField val window: Window) {
  @JvmField
  var panels: Array<PanelState?>? = null

  @JvmField
  var hasActionBar: Boolean = false

  @JvmField
  var destroyed: Boolean = false

  fun notifyPanelClosed(featureId: Int, panel: PanelState?, menu: Menu?) {
    window.callback?.onPanelClosed(featureId, menu ?: return)
  }

  fun closePanel(panel: PanelState, allMenusClosing: Boolean) {
    // Only logs here; AppCompat's closePanel also dismisses the panel's window and reports the
    // panel closed.
    Log.d("ActivityDelegate", "closePanel " + panel.featureId)
  }
}
