// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging, not
// served by any registry): hands a delivered token or message intent to onNewToken or
// onMessageReceived and logs it; nothing connects to a push server.
package com.google.firebase.messaging

import android.content.Intent
import android.util.Log

open class FirebaseMessagingService : g_2() {
    override fun handleIntent(intent: Intent?) {
        Log.d(TAG, "handleIntent ${intent?.action}")
        when (intent?.action) {
            "com.google.firebase.messaging.NEW_TOKEN" -> onNewToken(intent.getStringExtra("token") ?: "")
            "com.google.android.c2dm.intent.RECEIVE", "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" ->
                onMessageReceived(RemoteMessage(intent.extras))
        }
    }

    open fun onMessageReceived(message: RemoteMessage) {
        Log.d(TAG, "onMessageReceived $message")
    }

    open fun onNewToken(token: String) {
        Log.d(TAG, "onNewToken $token")
    }

    private companion object {
        const val TAG = "FirebaseMessaging"
    }
}
