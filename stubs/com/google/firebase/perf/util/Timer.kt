// Stand-in for com.google.firebase.perf.util.Timer (Firebase Performance Monitoring, not served by
// any registry): a point in time, b in wall-clock microseconds and c in elapsed-realtime
// microseconds (the R8 names the callers use).
package com.google.firebase.perf.util

class Timer(@JvmField val b: Long, @JvmField val c: Long) {
    /** Microseconds from this point to [end]. */
    fun d(end: Timer): Long = end.c - c
}
