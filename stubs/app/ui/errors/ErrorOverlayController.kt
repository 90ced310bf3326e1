// Stand-in for a renamed DivKit internal (ErrorView): the error overlay shown over a div view until closed.
package app.ui.errors

import com.yandex.div.core.view2.Div2View

class ErrorOverlayController(
    @JvmField val root: Div2View,
    @JvmField val tracker: DivErrorTracker?,
    @JvmField val showDetails: Boolean
) {
    @JvmField var closed: Boolean = false

    fun close() {
        closed = true
    }
}
