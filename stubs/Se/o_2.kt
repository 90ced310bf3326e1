// Stand-in for a renamed kotlinx.coroutines internal: the default dispatcher, handed on to the real one.
package Se

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object o_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}
