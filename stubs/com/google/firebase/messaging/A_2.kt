// Stand-in for com.google.firebase.messaging.A_2, the R8 name of Firebase Cloud Messaging's pending
// service-bind request (not served by any registry): the intent and the task finished when it is
// handled.
package com.google.firebase.messaging

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

class A_2(@JvmField val a: Intent) {
    @JvmField
    val b = TaskCompletionSource<Void?>()
}
