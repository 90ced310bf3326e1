/*
 * Dispatches clicks on the translation screen by the action number given at construction. Most
 * branches log an analytics event, then act on the input and output fields, the shared languages
 * in CommonUtils, or the conversation view model's speech playback. The translate branch does not
 * translate directly. It resets chat state and hands off to an interstitial-counter helper whose
 * final callback is HomeCallback action 2. Pasting likewise finishes in HomeCallback action 5. The
 * speech branches toggle playback and keep the clicked view's selected and enabled flags in step
 * through callbacks.
 */
package app.conversation

import android.view.inputmethod.InputMethodManager
import android.app.Activity
import ads.FullScreenAdComponent
import android.Manifest
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics.Analytics
import app.billing.CommonUtils
import com.ai.languagetranslator.R
import com.ai.languagetranslator.feature_translator.presentation.activity.LoadFragmentsActivity
import kotlinx.coroutines.flow.update

class HomeClickListener(val fragment: TranslationFragment, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                Log.d("cvv", "initListeners: perform click to translate")
                Analytics.logEvent("translate_btn_click")
                // The keyboard is hidden using the input field's window token. If
                // InputMethodManager is missing, the safe call skips this step.
                fragment.mContext.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(fragment.binding.etInputText.windowToken, 0)
                val viewModel = fragment.settingsViewModel
                // chatId is reset to -1 and historyFile to false before the request, so the
                // translation that follows starts from that reset state.
                viewModel.chatId = -1L
                viewModel.historyFile.update { false }
                // The activity is supplied lazily by HomeClickHandler action 9, whose result is
                // cast to Activity. The translate request itself happens in HomeCallback(fragment,
                // 2), the last argument.
                FullScreenAdComponent.showInterstitialCounterAd(fragment.cameraHelper,
                    fragment.lifecycle,
                    fragment.lifecycleScope,
                    { HomeClickHandler(
                        fragment,
                        9
                    )() as Activity },
                    "HomeFragment", "TranslateButtonInterEnable",
                    "translation_counter",
                    HomeCallback(fragment, 2)
                )
            }

            1 -> {
                // The upload screen is started before this activity finishes, so back navigation
                // does not return here.
                fragment.mContext.startActivity(
                    Intent(
                        fragment.mContext,
                        LoadFragmentsActivity::class.java
                    ).putExtra("load_fragment", "upload_fragment")
                )
                fragment.mContext.finish()
            }

            2 -> {
                Analytics.logEvent("output_result_voice_icon_click")
                // Speech starts only when output text is present. Otherwise a toast is shown.
                if (fragment.binding.etOutputText.text.isNotEmpty()) {
                    // The listening flag makes the button a toggle. While speaking, a click stops
                    // playback and deselects the view.
                    if (fragment.getConversationViewModel().listening.value) {
                        fragment.getConversationViewModel().stopSpeech()
                        view.isSelected = false
                    } else {
                        fragment.getConversationViewModel().startSpeech(
                            fragment.requireContext(),
                            fragment.binding.etOutputText.text.toString().trim(),
                            if (CommonUtils.targetLang.langSymbol.equals("auto", true)) "en" else CommonUtils.targetLang.langSymbol,
                            onResetListenButton = { view.isSelected = false; view.isEnabled = true },
                            onSetPauseToListen = { view.isSelected = it },
                            onSetListenLoading = { view.isEnabled = !it }
                        )
                    }
                } else {
                    CommonUtils.showToast(
                        fragment.mContext,
                        fragment.mContext.getString(R.string.no_text_to_speech)
                    )
                }
            }

            3 -> {
                Analytics.logEvent("voice_icon_click")

                // This is the same toggle as action 2, but it reads the input text and the source
                // language.
                if (fragment.binding.etInputText.text.isNotEmpty()) {
                    if (fragment.getConversationViewModel().listening.value) {
                        fragment.getConversationViewModel().stopSpeech()
                        view.isSelected = false
                    } else {
                        fragment.getConversationViewModel().startSpeech(
                            fragment.requireContext(),
                            fragment.binding.etInputText.text.toString().trim(),
                            if (CommonUtils.sourceLang.langSymbol.equals("auto", true)) "en" else CommonUtils.sourceLang.langSymbol,
                            onResetListenButton = { view.isSelected = false; view.isEnabled = true },
                            onSetPauseToListen = { view.isSelected = it },
                            onSetListenLoading = { view.isEnabled = !it }
                        )
                    }
                } else {
                    CommonUtils.showToast(
                        fragment.mContext,
                        fragment.mContext.getString(R.string.no_text_to_speech)
                    )
                }
            }

            4 -> {
                Analytics.logEvent("paste_click")
                // readText delivers its result to HomeCallback action 5, which sets that text on
                // the translator view model.
                fragment.translatorRepository
                    .readText(HomeCallback(fragment, 5))
            }

            5 -> {
                Analytics.logEvent("mic_click")
                // Recording starts only when RECORD_AUDIO is granted. Otherwise the permission is
                // requested, and this click does not start recording.
                if (CommonUtils.hasPermission(fragment.mContext, Manifest.permission.RECORD_AUDIO)) {
                    fragment.startRecording()
                } else {
                    fragment.requestRecordAudioPermission()
                }
            }

            6 -> {
                // The old source language is held in a temporary variable, because assigning
                // sourceLang first would otherwise lose it.
                val sourceLang = CommonUtils.sourceLang
                CommonUtils.sourceLang = CommonUtils.targetLang
                CommonUtils.targetLang = sourceLang
                // The texts are swapped along with the languages so each text stays beside its
                // language. Both language labels are then refreshed.
                val textSource = fragment.binding.etInputText.text
                fragment.binding.etInputText.text = fragment.binding.etOutputText.text
                fragment.binding.etOutputText.text = textSource
                fragment.updateSourceLanguageUi()
                fragment.updateTargetLanguageUi()
            }

            7 -> {
                Analytics.logEvent("copy_icon_click")

                // Copy uses the input field, not the output. Empty input shows the same no-text
                // toast as the speech buttons.
                if (fragment.binding.etInputText.text.isNullOrEmpty()) {
                    CommonUtils.showToast(
                        fragment.mContext,
                        fragment.mContext.getString(R.string.no_text_to_speech)
                    )
                } else {
                    fragment.translatorRepository.copyText(
                        fragment.binding.etInputText.text.toString().trim()
                    )
                    CommonUtils.showToast(
                        fragment.mContext,
                        fragment.mContext.getString(R.string.text_copied)
                    )
                }
            }

            8 -> {
                fragment.logMessage("clear_icon_click")
                fragment.binding.etInputText.text.clear()
                fragment.binding.etOutputText.text.clear()
                // Speech is stopped as well, so playback of the cleared text does not go on.
                fragment.getConversationViewModel().stopSpeech()
            }

            else -> {
                // The fallback action clears the fields just as action 8 does, but it logs a
                // different event name.
                fragment.logMessage("new_translate_btn_click")
                fragment.binding.etInputText.text.clear()
                fragment.binding.etOutputText.text.clear()
                fragment.getConversationViewModel().stopSpeech()
            }
        }
    }
}
