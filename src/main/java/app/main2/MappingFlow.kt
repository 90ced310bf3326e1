/*
 * A flow wrapper whose kind picks the transform applied to upstream. Kinds 0, 1 and 3 pass each
 * value through a FlowMapper, kind 2 drops leading values, and any other kind maps preferences.
 */
package app.main2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

class MappingFlow(
    private val upstream: Flow<Any?>,
    private val source: Any?,
    private val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> upstream.collect(FlowMapper(collector, source, 0))
            1 -> upstream.collect(FlowMapper(collector, source, 1))
            // kotlinx dropWhile: values are dropped while the predicate in source holds.
            2 -> upstream.dropWhile(source as suspend (Any?) -> Boolean).collect(collector)
            // Kind 3 here selects FlowMapper's kind 2, the per-value action.
            3 -> upstream.collect(FlowMapper(collector, source, 2))
            else -> upstream.collect(FlowMapper(collector, source, 3))
        }
    }
}
