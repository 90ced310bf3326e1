// Stand-in for com.google.firebase.perf.metrics.AppStartTrace (Firebase Performance Monitoring, not
// served by any registry): x is the process start time and c the transport (R8 names the callers
// use); the transport only logs what it is given.
package com.google.firebase.perf.metrics

import android.os.SystemClock
import android.util.Log
import com.google.firebase.perf.util.Timer

class AppStartTrace private constructor() {
    @JvmField
    val c = Transport()

    class Transport {
        fun c(event: Any?, processState: Any?) {
            Log.d("FirebasePerformance", "app start event ($processState): $event")
        }
    }

    companion object {
        @JvmField
        val x = Timer(System.currentTimeMillis() * 1000, SystemClock.elapsedRealtime() * 1000)
    }
}
