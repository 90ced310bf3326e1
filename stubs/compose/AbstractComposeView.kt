// Stand-in for Compose's AbstractComposeView, whose composable content call (a) can't be made
// outside a composition.
package compose

import android.content.Context
import android.widget.FrameLayout
import compose.runtime.ComposeContent

abstract class AbstractComposeView(context: Context) : FrameLayout(context) {
    /** Composes the view's content with [composer]. */
    abstract fun a(composer: ComposeContent, changed: Int)
}
