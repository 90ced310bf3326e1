package app.main2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class MappingFlow(
    private val upstream: Flow<Any?>,
    private val source: Any?,
    private val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // FlowMapper kinds are shifted: kind 3 maps to action mode 2, and 4 or more to
        // preferences.
        when (kind) {
            0 -> upstream.collect(FlowMapper(collector, source, 0))
            1 -> upstream.collect(FlowMapper(collector, source, 1))
            2 -> {
                // A fresh flag for each collect call.
                val seen = Ref.BooleanRef()
                upstream.collect(Qe.B_2(seen, collector, source as Qe.q0_2))
            }
            3 -> upstream.collect(FlowMapper(collector, source, 2))
            else -> upstream.collect(FlowMapper(collector, source, 3))
        }
    }
}
