package com.ai.languagetranslator

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ai.languagetranslator.feature_translator.presentation.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Navigation shared by the tests of issue 15 part A: from the start's landing screen onwards. */
object Jobs15a {
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** Idles until [done] holds: a list's changes are worked out off the main thread. */
    fun until(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        error("timed out")
    }

    fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("TRANSLATOR_PREF", 0)

    /** The start for a returning user, whose earlier run left these values: lands on the home screen. */
    fun home(): MainActivity {
        prefs().edit().putBoolean("isNewUser", false).putInt("LangSessionValue", 1)
            .putInt("OnBoardingSessionValue", 1).commit()
        return AppStart.launchAndLand() as MainActivity
    }

    /** Clicks [view] of [from] and returns the intent it starts (permission requests aside). */
    fun click(from: Activity, view: View): Intent {
        view.performClick()
        idle()
        return started(from) ?: error("nothing started")
    }

    fun started(from: Activity): Intent? {
        while (true) {
            val intent = shadowOf(from).nextStartedActivity ?: return null
            if (intent.action != "android.content.pm.action.REQUEST_PERMISSIONS") return intent
        }
    }

    /** Starts the activity [intent] names, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** Clicks [view] of [from] and opens the screen it starts. */
    fun <T : Activity> open(from: Activity, view: View): T = open(click(from, view))

    /** The one fragment a LoadFragmentsActivity shows. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> fragment(host: Activity): T = (host as FragmentActivity).supportFragmentManager.fragments.single() as T

    /** Row [position] of [list], scrolled into view. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
