// Stand-in for a renamed AppCompat internal (ToolbarActionBar): its toolbar and window callback.
package support

import androidx.appcompat.view.WindowCallbackWrapper
import androidx.appcompat.widget.Toolbar

class ToolbarBar(@JvmField val decorToolbar: DecorToolbar, @JvmField val windowCallback: WindowCallbackWrapper) {
  class DecorToolbar(@JvmField val toolbar: MenuToolbar)

  class MenuToolbar(@JvmField val view: Toolbar) {
    fun isMenuShowing(): Boolean = view.isOverflowMenuShowing
  }
}
