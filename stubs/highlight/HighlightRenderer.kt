// Stand-in for a renamed library internal (AndroidX) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package highlight

import android.view.View

open class HighlightRenderer {
    open fun render(spec: HighlightSpec, view: View, enabled: Boolean) {}
}
