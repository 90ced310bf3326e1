// Stand-in for Material's TabLayout, whose repopulation from the pager adapter (i) is private to
// the library.
package tabs

import android.content.Context
import android.widget.HorizontalScrollView

open class TabLayout(context: Context) : HorizontalScrollView(context) {
    /** Rebuilds the tabs after the pager adapter's data changed. */
    fun i() {
        requestLayout()
    }
}
