// Stand-in for a renamed Material internal (ViewUtils.OnApplyWindowInsetsListener): adds insets to a view's padding.
package app.adapter

import android.view.View
import app.insets.HomeFragment

interface InsetsHandler {
  fun applyWindowInsets(v: View, insets: HomeFragment, padding: ObserveCoroutine4): HomeFragment
}
