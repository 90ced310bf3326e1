/*
 * Stores the priorities fetched from search into the shared state reference; a null search throws
 * NullPointerException.
 */
package app.div.binding

import kotlin.jvm.internal.Ref

class StateCapture(
    @JvmField val state: Ref.ObjectRef<ApiPriorities?>,
    @JvmField val search: FocusTarget?,
) : () -> Unit {
    override fun invoke() {
        val el = this.search!!.fetchPriorities()
        this.state.element = el
    }
}
