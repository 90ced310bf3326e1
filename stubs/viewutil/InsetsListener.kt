// Stand-in for a renamed Material internal (ViewUtils.OnApplyWindowInsetsListener).
package viewutil

import android.view.View
import insets.WindowInsetsData

interface InsetsListener {
  fun onApplyWindowInsets(view2: View?, insets: WindowInsetsData, relativePadding: InitialPadding?): WindowInsetsData
}
