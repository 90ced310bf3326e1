// Stand-in for com.yandex.div.core.view2.Div2View (DivKit root view): not served by any registry; only the members this app calls.
package com.yandex.div.core.view2

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class Div2View(context: Context) : FrameLayout(context) {
    /** DivKit's component graph, reduced to the two entries this app reaches. */
    open class Div2Component {
        open class Task {
            fun a() {}
        }

        open class Binder {
            fun d(context: Any?, view: View?, div: Any?) {}
        }

        fun D(): Task = Task()
        fun E(): Binder = Binder()
    }

    /** The observers registered on this view (DivObserverRegistrar adds them under [L]). */
    class Observers {
        @JvmField val items = ArrayList<Any?>()
        fun a(observer: Any?) { items.add(observer) }
    }

    @JvmField val L = Any()
    @JvmField val A = Observers()

    var actionHandler: Any? = null

    val div2Component: Div2Component = Div2Component()

    fun `getDiv2Component$div_release`(): Div2Component = div2Component
}
