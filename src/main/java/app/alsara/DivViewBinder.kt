/*
 * Bundles a Div2View, an s_2 binder and an integer mode into read-only properties, fixed once at
 * construction.
 */
package app.alsara

import com.yandex.div.core.view2.Div2View
import mc.s_2

class DivViewBinder(divView: Div2View, divBinder: s_2, mode: Int) {

    val mode: Int = mode
    /**
     * Assigned in init, so Kotlin requires every when branch to set it before construction
     * completes.
     */
    val divView: Div2View
    val divBinder: s_2

    init {
        // Every mode stores the same view and binder.
        when (mode) {
            1 -> {
                this.divView = divView
                this.divBinder = divBinder
            }
            else -> {
                this.divView = divView
                this.divBinder = divBinder
            }
        }
    }

}
