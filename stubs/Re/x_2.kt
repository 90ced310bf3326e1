// Stands in for kotlinx.coroutines' renamed SafeCollector, whose collecting context LambdaAdapter2
// kind 3 checks emissions against; off every job path.
package Re

import kotlin.coroutines.CoroutineContext

class x_2(@JvmField val k: CoroutineContext)
