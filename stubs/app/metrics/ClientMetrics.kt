// Stand-in for a renamed library internal used only by the merged library branches of monetization/Dispatcher.kt (datatransport's
// ClientMetrics: dropped-event counts by log source).
package app.metrics

class ClientMetrics(@JvmField val droppedEvents: Map<Any?, Any?> = emptyMap()) {
    companion object {
        @JvmField
        val STATE = ClientMetrics()
    }
}
