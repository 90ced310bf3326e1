/*
 * A single callable that acts on the history screen according to the kind fixed when it is built.
 * Kinds 0 and 2 copy a message's source or target text, and kinds 1 and 3 speak it. Any other kind
 * treats its argument as the full message list and switches the screen between the list and the
 * not-found state. All branches reach into the HistoryFragment's presenter, repository, binding
 * and adapter, so it should only be invoked while that fragment's view and context exist.
 */
package app.conversation

import com.ai.languagetranslator.R
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import app.billing.CommonUtils
import app.model.serializers.ChatMessage2
import app.extensions.hide
import app.extensions.show

class ChatActionHandler(private val fragment: HistoryFragment, private val kind: Int) :
    (Any)->Unit {
        /**
         * The argument's runtime type must match the kind: a ChatMessage2 for kinds 0 to 3 and a
         * List for any other kind. A mismatch throws ClassCastException at the cast.
         */
        override fun invoke(p0: Any) {
            when (kind) {
                1 -> {
                    val chatMessage = p0 as ChatMessage2
                    if (chatMessage.sourceText.isNotEmpty()) {
                        // Speech is a toggle. If anything is already being spoken, a tap only
                        // stops it and does not start this message, so tapping speak on a second
                        // message while the first plays needs a second tap.
                        if (fragment.presenter.listening.value) {
                            fragment.presenter.stopSpeech()
                        } else {
                            // The text is trimmed, and its language code is derived from
                            // sourceLang. The three empty lambdas mean nothing in this handler
                            // reacts to speech progress.
                            fragment.presenter.startSpeech(
                                fragment.requireContext(),
                                chatMessage.sourceText.trim(),
                                CommonUtils.getLanguageCode(chatMessage.sourceLang),
                                {

                                },
                                {

                                },
                                {

                                }
                            )
                        }
                    } else {
                        // An empty source text starts no speech and only shows a toast.
                        CommonUtils.showToast(
                            fragment.mContext,
                            ContextCompat.getString(fragment.mContext, R.string.speak_text_first)
                        )
                    }
                }

                2 -> {
                    val chatMessage = p0 as ChatMessage2
                    if (chatMessage.targetText.isNotEmpty()) {
                        // Copies the trimmed translation through the repository, then confirms
                        // with a toast.
                        fragment.translatorRepository.copyText(chatMessage.targetText.trim())
                        CommonUtils.showToast(
                            fragment.mContext,
                            ContextCompat.getString(fragment.mContext, R.string.text_copy)
                        )
                    } else {
                        CommonUtils.showToast(
                            fragment.mContext,
                            ContextCompat.getString(fragment.mContext, R.string.copy_text_first)
                        )
                    }
                }

                // Mirrors kind 2 but copies the source text instead of the translation.
                0 -> {
                    val chatMessage = p0 as ChatMessage2
                    if (chatMessage.sourceText.isNotEmpty()) {
                        fragment.translatorRepository.copyText(chatMessage.sourceText.trim())
                        CommonUtils.showToast(
                            fragment.mContext,
                            ContextCompat.getString(fragment.mContext, R.string.text_copy)
                        )
                    } else {
                        CommonUtils.showToast(
                            fragment.mContext,
                            ContextCompat.getString(fragment.mContext, R.string.copy_text_first)
                        )
                    }
                }

                3 -> {
                    val chatMessage = p0 as ChatMessage2
                    if (chatMessage.targetText.isNotEmpty()) {
                        // Same toggle as kind 1, but for the translated text, with the code taken
                        // from targetLang.
                        if (fragment.presenter.listening.value) {
                            fragment.presenter.stopSpeech()
                        } else {
                            fragment.presenter.startSpeech(
                                fragment.requireContext(),
                                chatMessage.targetText.trim(),
                                CommonUtils.getLanguageCode(chatMessage.targetLang),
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
                            fragment.mContext,
                            ContextCompat.getString(fragment.mContext, R.string.speak_text_first)
                        )
                    }
                }

                else -> {
                    // Both outcomes hide the progress indicator, so this branch is what ends the
                    // loading state.
                    if ((p0 as List<*>).isNotEmpty()) {
                        fragment.mBinding.progress.hide()
                        fragment.mBinding.lytNotFound.hide()
                        fragment.mBinding.rvHistory.show()
                        fragment.mBinding.toolbar.ivDelete.show()
                        fragment.mBinding.toolbar.ivDelete.setImageResource(R.drawable.icon_delete_all)
                        // SRC_IN keeps the icon's shape but paints it fully in ic_tint, whatever
                        // colours the drawable has.
                        fragment.mBinding.toolbar.ivDelete.setColorFilter(
                            ContextCompat.getColor(fragment.mContext, R.color.ic_tint), PorterDuff.Mode.SRC_IN)
                        // The cast is unchecked, so element types are not verified here. A list
                        // holding anything else fails later, when the adapter binds the items.
                        @Suppress("UNCHECKED_CAST")
                        fragment.adapter.submitList(p0 as List<ChatMessage2>)
                    } else {
                        fragment.mBinding.progress.hide()
                        fragment.mBinding.lytNotFound.show()
                        fragment.mBinding.rvHistory.hide()
                        // The delete button is hidden when there is nothing to delete.
                        fragment.mBinding.toolbar.ivDelete.hide()
                    }
                }
            }

        }
    }
