/*
 * Checks that the Firebase messaging event action resolves to MyFirebaseMessagingService in this
 * package. It then starts that service twice, once with a new-token intent and once with a
 * received-message intent. The checks read the lines logged under the FirebaseMessaging tag.
 */
package com.ai.languagetranslator

import android.content.Intent
import android.os.Bundle
import com.ai.languagetranslator.utils.firebase.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** Push events reach the service the manifest registers for them. */
class PushTest : PhoneTest() {

    @Test
    fun aNewTokenAndAMessageReachTheRegisteredService() {
        val app = RuntimeEnvironment.getApplication()
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // The event is limited to the app's package; the !! fails the test if no service resolves.
        val service = app.packageManager.resolveService(event, 0)!!.serviceInfo
        assertEquals(MyFirebaseMessagingService::class.java.name, service.name)

        // Intent(event) copies the package; only the action changes, and the token goes in the
        // "token" extra.
        val token = Intent(event).setAction("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t1")
        val message = Intent(event).setAction("com.google.android.c2dm.intent.RECEIVE")
            .putExtras(Bundle().apply { putString("title", "Hello") })
        // Each intent gets its own service instance, with start ids 1 and 2.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, token).create().startCommand(0, 1)
        Robolectric.buildService(MyFirebaseMessagingService::class.java, message).create().startCommand(0, 2)

        val logged = ShadowLog.getLogsForTag("FirebaseMessaging").map { it.msg }
        assertTrue(logged.contains("handleIntent com.google.firebase.messaging.NEW_TOKEN"))
        // The message line must start with onMessageReceived and carry title=Hello, the extra put
        // in the bundle.
        assertTrue(logged.any { it.startsWith("onMessageReceived") && "title=Hello" in it })
    }
}
