// Stand-in for com.google.firebase.messaging.g_2, the R8 name of Firebase Cloud Messaging's
// intent-handling service base (not served by any registry): each start intent goes to
// handleIntent on the caller's thread.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class g_2 : Service() {
    abstract fun handleIntent(intent: Intent?)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handleIntent(intent)
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
