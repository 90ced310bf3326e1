/*
 * Receives Firebase Cloud Messaging callbacks: incoming messages only reach the base handler, and
 * new registration tokens go unused.
 */
package com.ai.languagetranslator.utils.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
    }

    override fun onNewToken(token: String) {
    }
}
