// Stand-in for io.bidmachine.n_2 (an R8-merged class placed under the BidMachine package; kind 22, the only one built, is a Firebase component factory wrapper): not served by any registry; only the members this app calls.
package io.bidmachine

import android.os.Trace
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import registry.ComponentDefinition

/**
 * Kind 22: creates the wrapped component through its own factory, inside a trace section named
 * after the component's interface.
 */
class n_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : ComponentFactory<Any?> {
    override fun create(container: ComponentContainer): Any? {
        Trace.beginSection(first as String)
        try {
            return ((second as ComponentDefinition).factory as ComponentFactory<*>).create(container)
        } finally {
            Trace.endSection()
        }
    }
}
