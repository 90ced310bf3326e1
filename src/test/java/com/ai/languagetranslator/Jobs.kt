package com.ai.languagetranslator

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.billing.CommonUtils
import app.conversation.MoreFragment
import app.conversation.TranslationFragment
import com.ai.languagetranslator.feature_translator.domain.model.Language
import com.ai.languagetranslator.feature_translator.presentation.MainActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.CropperActivity
import com.image.cropper.CropImageView
import java.io.File
import java.time.Duration
import kotlinx.serialization.json.Json
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Navigation shared by the job tests: from the start's landing screen to the screens it opens, and waiting on them. */
object Jobs {
    /** Runs the main looper for [millis] of its time. */
    fun idle(millis: Long = 2000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper, letting background threads (Room, the local server, tesseract) go on, until [done] holds (at most 75 s of its time). */
    fun waitFor(done: () -> Boolean): Boolean {
        repeat(300) {
            idle(250)
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("TRANSLATOR_PREF", 0)

    /** A returning user, with the session modes an earlier run's remote values left. */
    fun returning() {
        prefs().edit().putBoolean("isNewUser", false).putInt("LangSessionValue", 1).putInt("OnBoardingSessionValue", 1).commit()
    }

    /** The start of a returning user who allows the camera: the app lands on the home screen. */
    fun home(): MainActivity {
        returning()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        return AppStart.launchAndLand() as MainActivity
    }

    /** Home, then its "more" entry. */
    fun more(): MoreFragment {
        val home = home()
        home.binding.layoutMore.performClick()
        return fragment(next(home))
    }

    /** The next activity [from] started, permission requests aside. */
    fun started(from: Activity): Intent? {
        while (true) {
            val intent = shadowOf(from).nextStartedActivity ?: return null
            if (intent.action != "android.content.pm.action.REQUEST_PERMISSIONS") return intent
        }
    }

    /** The intent of the screen [from] starts next. */
    private fun starts(from: Activity): Intent {
        idle()
        return started(from) ?: error("${from.javaClass.simpleName} started no activity")
    }

    /** Taps [view] of [from] and returns the intent of the screen it starts. */
    fun click(from: Activity, view: View): Intent {
        view.performClick()
        return starts(from)
    }

    /** Starts the activity [intent] names, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** Taps [view] of [from] and starts the screen it opens. */
    fun <T : Activity> open(from: Activity, view: View): T = open(click(from, view))

    /** Starts the activity [from] asked for last. */
    fun <T : Activity> next(from: Activity): T = open(starts(from))

    /** The fragment a LoadFragmentsActivity shows. */
    inline fun <reified T> fragment(host: Activity): T = (host as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().single()

    fun texts(activity: Activity) = AppStart.visibleTexts(activity.window.decorView)

    /** Row [position] of [list], scrolled into view. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The app that [from] asked for a result (picker, gallery, recogniser, cropper) answers with [data]. */
    fun answer(from: Activity, data: Intent?) {
        val asked = shadowOf(from).nextStartedActivityForResult ?: error("${from.javaClass.simpleName} asked for no result")
        shadowOf(from).receiveResult(asked.intent, Activity.RESULT_OK, data)
        idle()
    }

    /** Taps [view] of [screen] and answers the language picker it opens with the app's language of [symbol], under [key]. */
    fun pick(screen: Activity, view: View, key: String, symbol: String) {
        view.performClick()
        idle()
        val language = CommonUtils.getLocaleLanguages().first { it.langSymbol == symbol }
        answer(screen, Intent().putExtra(key, Json.encodeToString(Language.serializer(), language)))
    }

    /** The recogniser that [screen] started answers: [phrase] heard. Returns the intent it was started with. */
    fun hear(screen: Activity, phrase: String): Intent {
        val asked = shadowOf(screen).peekNextStartedActivityForResult()?.intent ?: error("no recogniser was started")
        answer(screen, Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(phrase)))
        return asked
    }

    /** Confirms the cropper's picture once it is shown; returns the cropper's result. */
    fun crop(cropper: CropperActivity): Intent {
        check(waitFor { (cropper.binding.cropImageView as CropImageView).getCroppedImage() != null }) { "no picture" }
        (cropper.binding.doneButton as View).performClick()
        check(waitFor { cropper.isFinishing }) { "no crop" }
        return shadowOf(cropper).resultIntent
    }

    /** The translation screen, once [from] has opened it. */
    fun translation(from: Activity): TranslationFragment {
        check(waitFor { shadowOf(from).peekNextStartedActivity()?.hasExtra("HomeEvent") == true }) { "no translation screen" }
        return fragment(next(from))
    }

    /** A file of the test resources (or [bytes]) on the phone, as a picker hands it over. */
    fun file(name: String, bytes: ByteArray = Jobs::class.java.getResource("/$name")!!.readBytes()): Uri =
        Uri.fromFile(File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(bytes) })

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
