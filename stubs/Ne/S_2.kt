// Stand-in for a renamed kotlinx.coroutines internal: the default dispatcher, handed on to the real one.
package Ne

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object S_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}
