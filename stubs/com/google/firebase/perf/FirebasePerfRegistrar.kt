// Stand-in for com.google.firebase.perf.FirebasePerfRegistrar (Firebase Performance Monitoring, not
// served by any registry): its component factory (R8 name a) builds nothing without Performance.
package com.google.firebase.perf

import android.util.Log

object FirebasePerfRegistrar {
    @JvmStatic
    fun a(container: Any?): Any? {
        Log.d("FirebasePerformance", "no performance component")
        return null
    }
}
