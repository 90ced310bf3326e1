package com.ai.languagetranslator

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/**
 * The start command (README): starts the app as Android would, under Robolectric as its host. MyApp
 * is created from the manifest, the launcher activity is launched, the splash runs its course, and
 * the screen the app lands on is started and printed with its visible texts.
 */
class AppStart : PhoneTest() {

    @Test
    fun start() {
        val landed = launchAndLand()
        println("Landed on: ${landed.javaClass.name}")
        visibleTexts(landed.window.decorView).forEach { println("  text: $it") }
    }

    companion object {
        /** Launches the manifest's launcher activity and follows the activity it starts. */
        fun launchAndLand(): Activity {
            val app = RuntimeEnvironment.getApplication()
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val splashClass = Class.forName(launcher.component!!.className).asSubclass(Activity::class.java)
            val splashController = Robolectric.buildActivity(splashClass, launcher).setup()
            val splash = splashController.get()
            // The splash waits at most its 8 s timer for remote config, consent and ads, whose work
            // on other threads needs real time to pass too.
            var next: Intent? = null
            Jobs.waitFor {
                next = shadowOf(app).nextStartedActivity ?: shadowOf(splash).nextStartedActivity
                next != null
            }
            val target = next ?: error("the splash started no activity")
            val targetClass = Class.forName(target.component!!.className).asSubclass(Activity::class.java)
            // The splash finished itself: Android pauses, stops and destroys it as the next one starts.
            if (splash.isFinishing) splashController.pause().stop().destroy()
            val activity = Robolectric.buildActivity(targetClass, target).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return activity
        }

        fun visibleTexts(view: View): List<String> {
            if (!view.isShown) return emptyList()
            // A word held to the edges of a control that is gone is laid out at no size: the user doesn't see it.
            val seen = !view.isLaidOut || view.width > 0 && view.height > 0
            val own = (view as? TextView)?.text?.toString()?.takeIf { seen && it.isNotBlank() }
            val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visibleTexts(group.getChildAt(it)) } }
            return listOfNotNull(own) + children.orEmpty()
        }
    }
}
