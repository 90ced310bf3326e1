package com.ai.languagetranslator

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.billing.CommonUtils
import app.conversation.TranslationFragment
import com.ai.languagetranslator.feature_translator.domain.model.Language
import com.ai.languagetranslator.feature_translator.presentation.MainActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.CropperActivity
import com.image.cropper.CropImageView
import java.io.File
import java.time.Duration
import kotlinx.serialization.json.Json
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Navigation of the J13-J15 tests (camera, upload, crop), as a user goes from the home screen. */
object Jobs14 {
    /** The home screen of a returning user who allows the camera. */
    fun home(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("TRANSLATOR_PREF", 0).edit().putBoolean("isNewUser", false)
            .putInt("LangSessionValue", 1).putInt("OnBoardingSessionValue", 1).commit()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /** Taps [view] and starts the screen it opens from [from], as Android would. */
    fun open(view: View, from: Activity): FragmentActivity {
        view.performClick()
        idle()
        return next(from)
    }

    /** Starts the screen [from] opened last. */
    fun next(from: Activity): FragmentActivity {
        val intent = shadowOf(from).nextStartedActivity ?: error("nothing opened")
        val type = Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> fragment(activity: FragmentActivity) = activity.supportFragmentManager.fragments.first() as T

    /** Chooses the target language [name] in the picker that tapping [view] on [screen] opens. */
    fun chooseTarget(screen: Activity, view: View, name: String) {
        view.performClick()
        idle()
        val language = CommonUtils.getLocaleLanguages().first { it.langName == name }
        answer(screen, Intent().putExtra("TargetLang", Json.encodeToString(Language.serializer(), language)))
    }

    /** The translation screen, once [from] has opened it. */
    fun translation(from: Activity): TranslationFragment {
        waitFor("translation screen") { shadowOf(from).peekNextStartedActivity()?.hasExtra("HomeEvent") == true }
        return fragment(next(from))
    }

    /** The app that [from] asked for a result (picker, gallery, cropper) answers with [data]. */
    fun answer(from: Activity, data: Intent?) {
        shadowOf(from).receiveResult(shadowOf(from).nextStartedActivityForResult.intent, Activity.RESULT_OK, data)
        idle()
    }

    /** Confirms the cropper's picture once it is shown; returns the cropper's result. */
    fun crop(cropper: CropperActivity): Intent {
        waitFor("the picture") { (cropper.binding.cropImageView as CropImageView).getCroppedImage() != null }
        (cropper.binding.doneButton as View).performClick()
        waitFor("the crop") { cropper.isFinishing }
        return shadowOf(cropper).resultIntent
    }

    /** A file of the test resources (or [bytes]) on the phone, as a picker hands it over. */
    fun file(name: String, bytes: ByteArray = Jobs14::class.java.getResource("/$name")!!.readBytes()): Uri =
        Uri.fromFile(File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(bytes) })

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    fun waitFor(what: String, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
        error("no $what")
    }
}
