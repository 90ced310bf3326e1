// Stand-in for com.google.firebase.perf.metrics.Trace (Firebase Performance Monitoring, not served
// by any registry): a named trace under the R8 field names the callers use (f name, m start, n end,
// g counters, j subtraces, i sessions). Read back from a parcel as name, start and end; it has no
// counters, subtraces, sessions or attributes of its own.
package com.google.firebase.perf.metrics

import android.os.Parcel
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.util.Timer

class Trace(parcel: Parcel, isDataOnly: Boolean) {
    @JvmField
    val f: String = parcel.readString() ?: ""

    @JvmField
    val m = Timer(parcel.readLong(), parcel.readLong())

    @JvmField
    val n = Timer(parcel.readLong(), parcel.readLong())

    @JvmField
    val g: MutableMap<String, Counter> = LinkedHashMap()

    @JvmField
    val j: MutableList<Trace> = ArrayList()

    @JvmField
    val i: MutableList<PerfSession?> = ArrayList()

    val attributes: Map<String, String> = LinkedHashMap()
}
