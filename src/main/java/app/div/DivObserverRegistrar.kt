/*
 * Constructing one immediately hooks a DivObserver, built with a reference back to this registrar,
 * into the given Div2View.
 */
package app.div

import com.yandex.div.core.view2.Div2View
import java.lang.ref.WeakReference

/**
 * Registers a [DivObserver] on the given [Div2View].
 */
class DivObserverRegistrar(div2View: Div2View) {
    companion object {
        var sharedRef: WeakReference<Any>? = null
    }
    
    val observer = DivObserver(this)
    var flag: Boolean = false
    var value: Any? = null
    
    init {
        div2View.run {
            // The observer is passed to A.a while holding the monitor of L.
            synchronized(L) {
                A.a(observer)
            }
        }
    }
}
