// Stand-in for com.google.firebase.perf.session.SessionManager (Firebase Performance Monitoring, not
// served by any registry): c is the R8 name of the step that starts collecting for a session; it
// only logs.
package com.google.firebase.perf.session

import android.content.Context
import android.util.Log

class SessionManager private constructor() {
    companion object {
        @JvmStatic
        fun c(manager: SessionManager?, context: Context?, session: PerfSession?) {
            Log.d("FirebasePerformance", "session ${session?.sessionId}")
        }
    }
}
