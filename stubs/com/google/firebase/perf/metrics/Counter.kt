// Stand-in for com.google.firebase.perf.metrics.Counter (Firebase Performance Monitoring, not served
// by any registry): a named count (b the name, c the count: the R8 names the callers use), read
// back from a parcel as name then count.
package com.google.firebase.perf.metrics

import android.os.Parcel
import java.util.concurrent.atomic.AtomicLong

class Counter(parcel: Parcel) {
    @JvmField
    val b: String = parcel.readString() ?: ""

    @JvmField
    val c = AtomicLong(parcel.readLong())
}
