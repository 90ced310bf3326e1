package app.conversation

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import app.billing.CommonUtils
import app.model.serializers.ChatMessage2
import app.util.ClipboardHelper
import app.util.hide
import app.util.show

/**
 * Kinds: 0 copies source text, 1 speaks source text, 2 copies translation, 3 speaks translation.
 * Any other kind receives the history list.
 */
class ChatActionHandler(private val fragment: HistoryFragment, private val kind: Int) :
    (Any)->Unit {
        override fun invoke(p0: Any) {
            when (kind) {
                1 -> {
                    // In kinds 0 to 3, p0 must be a ChatMessage2, or the cast throws
                    // ClassCastException.
                    val chatMessage = p0 as ChatMessage2
                    if (chatMessage.text.isNotEmpty()) {
                        // Speech is a toggle: a tap while the presenter is listening stops
                        // playback instead of starting another.
                        if (fragment.getPresenter().listening.value) {
                            fragment.getPresenter().stopSpeech()
                        } else {
                            fragment.getPresenter().startSpeech(
                                fragment.requireContext(),
                                chatMessage.text.trim(),
                                CommonUtils.getLanguageCode(chatMessage.sourceLanguage),
                                {

                                },
                                {

                                },
                                {

                                }
                            )
                        }
                    } else {
                        // Empty text is never spoken or copied; the user gets a toast instead.
                        CommonUtils.showToast(
                            fragment.getHostActivity(),
                            ContextCompat.getString(fragment.getHostActivity(), R.string.speak_text_first)
                        )
                    }
                }

                2 -> {
                    val chatMessage = p0 as ChatMessage2
                    if (chatMessage.translatedText.isNotEmpty()) {
                        // Text is trimmed before copying, so surrounding whitespace never reaches
                        // the clipboard.
                        ClipboardHelper.copy(fragment.getTranslatorRepository(), chatMessage.translatedText.trim())
                        CommonUtils.showToast(
                            fragment.getHostActivity(),
                            ContextCompat.getString(fragment.getHostActivity(), R.string.text_copy)
                        )
                    } else {
                        CommonUtils.showToast(
                            fragment.getHostActivity(),
                            ContextCompat.getString(fragment.getHostActivity(), R.string.copy_text_first)
                        )
                    }
                }

                0 -> {
                    val chatMessage = p0 as ChatMessage2
                    if (chatMessage.text.isNotEmpty()) {
                        ClipboardHelper.copy(fragment.getTranslatorRepository(), chatMessage.text.trim())
                        CommonUtils.showToast(
                            fragment.getHostActivity(),
                            ContextCompat.getString(fragment.getHostActivity(), R.string.text_copy)
                        )
                    } else {
                        CommonUtils.showToast(
                            fragment.getHostActivity(),
                            ContextCompat.getString(fragment.getHostActivity(), R.string.copy_text_first)
                        )
                    }
                }

                3 -> {
                    val chatMessage = p0 as ChatMessage2
                    if (chatMessage.translatedText.isNotEmpty()) {
                        if (fragment.getPresenter().listening.value) {
                            fragment.getPresenter().stopSpeech()
                        } else {
                            fragment.getPresenter().startSpeech(
                                fragment.requireContext(),
                                chatMessage.translatedText.trim(),
                                CommonUtils.getLanguageCode(chatMessage.targetLanguage),
                                {

                                },
                                {

                                },
                                {

                                }
                            )
                        }
                    } else {
                        CommonUtils.showToast(
                            fragment.getHostActivity(),
                            ContextCompat.getString(fragment.getHostActivity(), R.string.speak_text_first)
                        )
                    }
                }

                else -> {
                    // p0 must be a List here. An empty list shows the not-found layout and hides
                    // the delete-all button.
                    if ((p0 as List<*>).isNotEmpty()) {
                        fragment.getBinding().progress.hide()
                        fragment.getBinding().lytNotFound.hide()
                        fragment.getBinding().rvHistory.show()
                        fragment.getBinding().toolbar.ivDelete.show()
                        fragment.getBinding().toolbar.ivDelete.setImageResource(R.drawable.icon_delete_all)
                        fragment.getBinding().toolbar.ivDelete.setColorFilter(
                            ContextCompat.getColor(fragment.getHostActivity(), R.color.ic_tint), PorterDuff.Mode.SRC_IN)
                        // The element type is not checked by this cast. A non-ChatMessage2 element
                        // fails only when the adapter reads it.
                        @Suppress("UNCHECKED_CAST")
                        fragment.getAdapter().submitList(p0 as List<ChatMessage2>)
                    } else {
                        fragment.getBinding().progress.hide()
                        fragment.getBinding().lytNotFound.show()
                        fragment.getBinding().rvHistory.hide()
                        fragment.getBinding().toolbar.ivDelete.hide()
                    }
                }
            }

        }
    }
