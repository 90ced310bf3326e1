// Stand-in for a renamed AndroidX internal: an accessibility command performed on a view.
package accessibility

import android.view.View

interface ViewCommand {
  fun openDrawerView(drawerContent: View): Boolean
}
