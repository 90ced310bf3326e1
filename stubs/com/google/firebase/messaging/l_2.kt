// Stand-in for com.google.firebase.messaging.l_2, an R8-renamed Firebase Cloud Messaging task (not
// served by any registry): there is no push server, so it yields no result.
package com.google.firebase.messaging

import android.util.Log

class l_2 {
    fun m(): Any? {
        Log.d("FirebaseMessaging", "no messaging server: no result")
        return null
    }
}
