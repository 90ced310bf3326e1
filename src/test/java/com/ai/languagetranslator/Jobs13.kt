package com.ai.languagetranslator

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.billing.CommonUtils
import com.ai.languagetranslator.feature_translator.presentation.MainActivity
import com.ai.languagetranslator.feature_translator.domain.model.Language
import java.time.Duration
import kotlinx.serialization.json.Json
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Navigation shared by the tests of issue 13 (J6-J10): from the home screen to the screens it opens. */
object Jobs13 {

    /** Runs the main looper for [millis] of its time. */
    fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper until [done] holds, letting the local server answer (at most 50 s of its time). */
    fun await(done: () -> Boolean): Boolean {
        repeat(200) {
            idle(250)
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    /** The home screen, where a returning user lands from the start command. */
    fun home(): MainActivity {
        RuntimeEnvironment.getApplication().getSharedPreferences("TRANSLATOR_PREF", 0).edit()
            .putBoolean("isNewUser", false).putInt("LangSessionValue", 1)
            .putInt("OnBoardingSessionValue", 1).commit()
        return AppStart.launchAndLand() as MainActivity
    }

    /** Taps [view] of [from] and starts the screen that the tap asked for, as Android would. */
    fun open(from: Activity, view: View): FragmentActivity {
        view.performClick()
        idle(500)
        val intent = shadowOf(from).nextStartedActivity ?: error("the tap started no screen")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        idle(500)
        return screen as FragmentActivity
    }

    /** The fragment a LoadFragmentsActivity shows. */
    inline fun <reified F> shown(screen: FragmentActivity): F = screen.supportFragmentManager.fragments.filterIsInstance<F>().single()

    /** The recogniser's answer to the intent [screen] started for a result: [phrase] heard. */
    fun hear(screen: Activity, phrase: String): Intent {
        val asked = shadowOf(screen).nextStartedActivityForResult ?: error("no recogniser was started")
        val heard = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(phrase))
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, heard)
        idle()
        return asked.intent
    }

    /** Answers the language picker [screen] started with the app's language of [symbol], under [key]. */
    fun pick(screen: Activity, key: String, symbol: String) {
        idle(500)
        val asked = shadowOf(screen).nextStartedActivityForResult ?: error("no picker was started")
        val language = CommonUtils.getLocaleLanguages().first { it.langSymbol == symbol }
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra(key, Json.encodeToString(Language.serializer(), language)))
        idle()
    }

    /** Puts the chosen languages back after a test, as the app starts with them. */
    class KeepLanguages : ExternalResource() {
        private val source = CommonUtils.sourceLang
        private val target = CommonUtils.targetLang
        override fun after() {
            CommonUtils.sourceLang = source
            CommonUtils.targetLang = target
        }
    }
}
