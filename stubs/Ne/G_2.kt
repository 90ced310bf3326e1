// Stand-in for renamed kotlinx.coroutines builders (CoroutineScope(context) and async), handed on
// to the real ones.
package Ne

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object G_2 {
  @JvmStatic
  fun c(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

  @JvmStatic
  fun h(
    scope: CoroutineScope,
    context: CoroutineContext? = null,
    block: suspend CoroutineScope.() -> Any?,
    flags: Int = 0
  ): Deferred<Any?> = scope.async(context ?: EmptyCoroutineContext) { block() }
}
