// Stand-in for com.google.firebase.perf.session.PerfSession (Firebase Performance Monitoring, not
// served by any registry): a session id, read back from a parcel.
package com.google.firebase.perf.session

import android.os.Parcel

class PerfSession(parcel: Parcel) {
    val sessionId: String = parcel.readString() ?: ""

    companion object {
        /** The sessions as an array, or null when there are none. */
        @JvmStatic
        fun d(sessions: List<PerfSession>): Array<PerfSession>? =
            if (sessions.isEmpty()) null else sessions.toTypedArray()
    }
}
