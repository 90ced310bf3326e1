/*
 * Turns the callback-based MeasurementManager calls into suspend functions. Each wrapper suspends
 * with suspendCancellableCoroutine and passes the manager an executor that runs the callback
 * directly on whichever thread delivers it. It also hands the continuation to a
 * ContinuationReceiver, so the caller stays suspended until that receiver resumes it. The manager
 * is fetched once at construction and shared by all calls.
 */
package app.measurement2

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.adservices.measurement.SourceRegistrationRequest
import android.adservices.measurement.WebSourceRegistrationRequest
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationReceiver

class MeasurementApi(context: Context) {

    /**
     * The !! makes construction throw NullPointerException when the system returns no
     * MeasurementManager, so later calls never need a null check.
     */
    val measurementManager: MeasurementManager = context.getSystemService(
        MeasurementManager::class.java
    )!!

    suspend fun getMeasurementApiStatus(): Int {
        return suspendCancellableCoroutine<Int> { cont ->
            measurementManager.getMeasurementApiStatus(
                { it.run() },
                ContinuationReceiver(cont)
            )
        }
    }

    /**
     * inputEvent may be null, and the result value is discarded; the function simply returns once
     * the continuation is resumed.
     */
    suspend fun registerSource(attributionSrc: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Any> { cont ->
            measurementManager.registerSource(
                attributionSrc,
                inputEvent,
                { it.run() },
                ContinuationReceiver(cont)
            )
        }
    }

    suspend fun registerTrigger(trigger: Uri) {
        suspendCancellableCoroutine<Any> { cont ->
            measurementManager.registerTrigger(
                trigger,
                { it.run() },
                ContinuationReceiver(cont)
            )
        }
    }

    suspend fun registerWebSource(request: SourceRegistrationRequest) {
        suspendCancellableCoroutine<Unit> {
            UnsupportedMeasurementApi.registerWebSource()
        }
    }

    suspend fun registerWebTrigger(request: WebSourceRegistrationRequest) {
        suspendCancellableCoroutine<Unit> {
            UnsupportedMeasurementApi.registerWebTrigger()
        }
    }

    suspend fun deleteRegistrations(request: DeletionRequest) {
        suspendCancellableCoroutine<Unit> {
            UnsupportedMeasurementApi.deleteRegistrations()
        }
    }
}
