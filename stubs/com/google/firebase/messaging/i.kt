// Stand-in for com.google.firebase.messaging.i, an R8-renamed Firebase Cloud Messaging intent
// handler (not served by any registry): accepts the intent and logs it.
package com.google.firebase.messaging

import android.content.Intent
import android.util.Log

class i {
    fun a(intent: Intent?) {
        Log.d("FirebaseMessaging", "intent ${intent?.action}")
    }
}
