// Stand-in for a renamed kotlinx.coroutines internal: a named coroutine scope.
package app.scope

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class CoroutineScopeLike(@JvmField val name: String) : CoroutineScope {
  override val coroutineContext: CoroutineContext = SupervisorJob() + CoroutineName(name)
}
