// Stands in for kotlinx.coroutines' renamed Job key holder (LambdaAdapter2 kind 3 compares context
// keys with it); handed on to the real Job key. Off every job path.
package Ne

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object k0_2 {
    val b: CoroutineContext.Key<*> = Job
}
