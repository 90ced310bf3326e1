/*
 * Declares the measurement operations as methods that return y_2. Its create function returns a
 * MeasurementManagerImpl only when a version value reaches at least 5, and null otherwise.
 */
package app.measurement

import D2.b_2
import Y7.y_2
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.InputEvent
import app.measurement2.MeasurementApi

abstract class MeasurementManagerFutures {
    abstract fun getMeasurementApiStatus(): y_2

    abstract fun registerSource(attributionSource: Uri, inputEvent: InputEvent?): y_2

    abstract fun registerTrigger(trigger: Uri): y_2

    companion object {
        @JvmStatic
        fun create(context: Context): MeasurementManagerImpl? {
            var measurementManager: MeasurementApi? = null

            Log.d(
                "MeasurementManager",
                "AdServicesInfo.version=" + (if (Build.VERSION.SDK_INT >= 30) b_2.a.a() else 0)
            )

            // Below SDK 30 the version is 0, so create returns null. From SDK 30 it is the value
            // of b_2.a.a(), so 4 still gives null while 5 builds a MeasurementApi.
            val version = if (Build.VERSION.SDK_INT >= 30) b_2.a.a() else 0

            if (version >= 5) {
                measurementManager = MeasurementApi(context)
            }
            return measurementManager?.let { MeasurementManagerImpl(it) }
        }
    }
}
