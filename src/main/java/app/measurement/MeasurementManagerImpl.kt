/*
 * Implements MeasurementManagerFutures and adds deletion and web registration by forwarding each
 * call to the wrapped MeasurementApi. Every method builds the same chain. A block that calls the
 * matching MeasurementApi method is passed with G_2.c(S_2.a) to G_2.h, and that result goes
 * through Df.b_2.c to give the y_2 returned to callers. The block captures its arguments
 * unchanged.
 */
package app.measurement

import Ne.G_2
import Ne.S_2
import Y7.y_2
import android.net.Uri
import android.view.InputEvent
import android.adservices.measurement.DeletionRequest
import app.measurement2.MeasurementApi
import android.adservices.measurement.SourceRegistrationRequest
import android.adservices.measurement.WebSourceRegistrationRequest

/**
 * create in MeasurementManagerFutures constructs this class only after its version check passes.
 * The constructor itself performs no check.
 */
class MeasurementManagerImpl(
    val measurementManager: MeasurementApi
) : MeasurementManagerFutures() {

    override fun getMeasurementApiStatus(): y_2 {
        return Df.b_2.c(
            G_2.h(
                G_2.c(S_2.a),
                block = {
                    measurementManager.getMeasurementApiStatus()
                }
            )
        )
    }

    override fun registerSource(
        attributionSource: Uri,
        inputEvent: InputEvent?
    ): y_2 {
        return Df.b_2.c(
            G_2.h(
                G_2.c(S_2.a),
                block = {
                    measurementManager.registerSource(attributionSource, inputEvent)
                }
            )
        )
    }

    override fun registerTrigger(trigger: Uri): y_2 {
        return Df.b_2.c(
            G_2.h(
                G_2.c(S_2.a),
                block = {
                    measurementManager.registerTrigger(trigger)
                }
            )
        )
    }

    /**
     * deleteRegistrations, registerWebSource and registerWebTrigger are not declared in
     * MeasurementManagerFutures, so callers need this concrete type to reach them.
     */
    fun deleteRegistrations(deletionRequest: DeletionRequest): y_2 {
        return Df.b_2.c(
            G_2.h(
                G_2.c(S_2.a),
                block = {
                    measurementManager.deleteRegistrations(deletionRequest)
                }
            )
        )
    }

    fun registerWebSource(request: SourceRegistrationRequest): y_2 {
        return Df.b_2.c(
            G_2.h(
                G_2.c(S_2.a),
                block = {
                    measurementManager.registerWebSource(request)
                }
            )
        )
    }

    fun registerWebTrigger(request: WebSourceRegistrationRequest): y_2 {
        return Df.b_2.c(
            G_2.h(
                G_2.c(S_2.a),
                block = {
                    measurementManager.registerWebTrigger(request)
                }
            )
        )
    }
}
