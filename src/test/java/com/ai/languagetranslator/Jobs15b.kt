package com.ai.languagetranslator

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.conversation.MoreFragment
import com.ai.languagetranslator.feature_translator.presentation.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Navigation for the tests of issue 15 part B (J11, J12, J16, J17): home, more, the next screen, waiting. */
object Jobs15b {
    /** A returning user's start: the app lands on the home screen. */
    fun home(): MainActivity {
        RuntimeEnvironment.getApplication().getSharedPreferences("TRANSLATOR_PREF", 0).edit()
            .putBoolean("isNewUser", false).putInt("LangSessionValue", 1)
            .putInt("OnBoardingSessionValue", 1).commit()
        return AppStart.launchAndLand() as MainActivity
    }

    /** Home, then its "more" entry. */
    fun more(): MoreFragment {
        val home = home()
        home.binding.layoutMore.performClick()
        return fragment(next(home))
    }

    /** Starts the activity that [from] asked for, as Android would. */
    fun next(from: Activity): Activity {
        idle()
        val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started no activity")
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** The fragment that LoadFragmentsActivity shows. */
    @Suppress("UNCHECKED_CAST")
    fun <T> fragment(activity: Activity): T = (activity as FragmentActivity).supportFragmentManager.fragments[0] as T

    fun texts(activity: Activity) = AppStart.visibleTexts(activity.window.decorView)

    fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper, letting the app's requests to the local server go on, until [done] holds (at most 20 s). */
    fun waitFor(done: () -> Boolean): Boolean {
        repeat(100) {
            idle(100)
            if (done()) return true
            Thread.sleep(100)
        }
        return false
    }
}
