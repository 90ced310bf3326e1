/*
 * LanguageActivityAction bundles several no-argument actions for the language-selection activity,
 * and the integer kind given at construction picks which one runs. Kind 1 handles the continue
 * click: it saves the chosen language, then shows a splash full-screen ad whose completion runs
 * kind 2 through MultiCallback kind 0. Kind 2 either opens the next screen or returns a result to
 * its caller. Kinds 0, 3 and 4 answer queries about the activity and its ad state, and any other
 * kind forwards a back press. The result is typed Any, so callers cast it to Boolean, Activity or
 * Unit as the kind requires.
 */
package app.activity.callbacks

import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import ads.FullScreenAdComponent
import android.app.Activity
import app.analytics.Analytics
import app.billing.CommonUtils
import requests.AdRequestRegistry
import com.ai.languagetranslator.feature_translator.presentation.MainActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageAppActivity
import com.ai.languagetranslator.feature_translator.presentation.on_boarding_screen.OnBoardingActivity

class LanguageActivityAction(
    private val activity: LanguageAppActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        val a = activity
        return when (kind) {
            // Kind 0 is true as soon as the native ad container holds at least one child view.
            0 -> a.binding.nativeLayout.childCount > 0

            1 -> {
                Analytics.logEvent("language_screen_cont_click")
                val languages = CommonUtils.getLanguages()
                // indexOfFirst yields -1 when no language matches the adapter's selected symbol;
                // then nothing is saved and the earlier preferences stay. The position is stored
                // as the id, so the saved id depends on the order of getLanguages().
                val position = languages.indexOfFirst { it.langSymbol == a.adapter.selectedSymbol }
                if (position != -1) {
                    val selectedLanguage = languages[position]
                    a.preferences.editor.putString("languageName", selectedLanguage.langSymbol).apply()
                    a.preferences.editor.putInt("languageId", position).apply()
                }
                // Kind 2 is wrapped by MultiCallback kind 0 below, which ignores the Boolean it
                // receives and runs the navigation.
                val launchMain =
                    LanguageActivityAction(a, 2)
                FullScreenAdComponent.showSplashAd(
                    a.adLoader,
                    a.lifecycle,
                    a.lifecycleScope,
                    { LanguageActivityAction(a, 3)() as Activity },
                    "LanguageActivity",
                    "LanguageSplashAdConsume",
                    { MultiCallback(launchMain, 0)(it) },
                )
                Unit
            }

            2 -> {
                // Pick the next screen from the launch source and the onboarding session
                val intentForSession = if (a.fromSplash) {
                    Log.d("getIntentOnLangPage", "getIntentForSession: ${a.onBoardingSession}")
                    Log.d("getIntentOnLangPage", "getIntentForSession: ${a.preferences.isNewUser()}")

                    when {
                        // A splash launch in session 1 with a new user goes to onboarding, and
                        // session 0 or 1 otherwise goes to the main screen. Any other session goes
                        // to onboarding, so session 2 with an existing user also ends in
                        // OnBoardingActivity.
                        a.onBoardingSession == 1 && a.preferences.isNewUser() -> Intent(
                            a,
                            OnBoardingActivity::class.java
                        )

                        a.onBoardingSession == 1 || a.onBoardingSession == 0 -> Intent(
                            a,
                            MainActivity::class.java
                        )

                        else -> Intent(
                            a,
                            OnBoardingActivity::class.java
                        )
                    }
                } else {
                    // Opened for a result from the settings: the caller restarts the app in the
                    // new language.
                    a.setResult(Activity.RESULT_OK, Intent().putExtra("recreate", true))
                    a.finish()
                    // The early return skips startActivity and the pending-request removal below.
                    return Unit
                }
                a.startActivity(intentForSession)
                // Drops the "NATIVE_LANGUAGE" entry from the pending requests once this screen is
                // left.
                AdRequestRegistry.pendingRequests.remove("NATIVE_LANGUAGE")
                // Finish this activity and all below it in the task
                a.finishAffinity()
                Unit
            }

            // Kind 3 returns the activity itself, and kind 4 returns the shown flag that
            // NativeAdCallback reads as isNativeShown.
            3 -> a
            4 -> a.shown
            else -> {
                // Every kind other than 0 to 4 acts as a back press.
                a.onBackPressedDispatcher.onBackPressed()
                Unit
            }
        }

    }
}
