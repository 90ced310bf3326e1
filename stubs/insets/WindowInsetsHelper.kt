// Stand-in for a renamed AndroidX Core internal (WindowInsetsControllerCompat.Impl30).
package insets

import android.view.View
import android.view.WindowInsetsController

class WindowInsetsHelper(@JvmField var view: View?) {
  @JvmField
  var controller: WindowInsetsController? = null
}
