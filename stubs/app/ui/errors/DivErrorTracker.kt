// Stand-in for a renamed DivKit internal (ErrorModel): the errors and warnings of one div view and
// the overlay state they are shown in.
package app.ui.errors

import collectors.ErrorCollectors
import com.yandex.div.core.view2.Div2View

class DivErrorTracker(
    @JvmField val errorCollectors: ErrorCollectors,
    @JvmField val divView: Div2View,
    @JvmField val reportErrors: Boolean
) {
    /** What the overlay shows. */
    data class State(
        val errorCount: Int = 0,
        val warningCount: Int = 0,
        val errorDetails: String? = null,
        val warningDetails: String? = null
    )

    @JvmField var isVisible: Boolean = reportErrors
    @JvmField val errors = ArrayList<Throwable>()
    @JvmField val warnings = ArrayList<Throwable>()
    @JvmField var state = State()

    fun updateState(newState: State) {
        state = newState
    }
}
