// Stand-in for com.google.firebase.messaging.y_2, an R8-renamed Firebase Cloud Messaging analytics
// helper (not served by any registry): logs the intent it is given.
package com.google.firebase.messaging

import android.content.Intent
import android.util.Log

object y_2 {
    @JvmStatic
    fun a(intent: Intent?) {
        Log.d("FirebaseMessaging", "message event ${intent?.action}")
    }
}
