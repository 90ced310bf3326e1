/*
 * Suspends for one second, then invokes onDelayFinished with no argument.
 */
package app.activity.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.splashDelayTask(onDelayFinished: ContinuationMarker) {
    delay(1000)
    onDelayFinished()
}
