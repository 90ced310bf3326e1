// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging, not served by
// any registry): a push message, held as the bundle it came in.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(@JvmField val bundle: Bundle?) {
    override fun toString(): String = "RemoteMessage($bundle)"
}
