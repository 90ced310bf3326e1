// Stands in for kotlinx.coroutines' renamed JobSupport field holder: c_4 maps a job to its parent
// handle (LambdaAdapter2 kind 3 walks it); off every job path.
package Ne

import java.util.WeakHashMap

object x0_2 {
    val c_4 = WeakHashMap<Any, o_2?>()
}
