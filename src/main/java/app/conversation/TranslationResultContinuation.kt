/*
 * Reacts to each translation state by updating the conversation screen's bottom status text and
 * logging under the "LiveChat" tag. On a success with a non-null translation, it builds a
 * ChatMessage2 for the current speaker and appends it to the fragment's message list. It then
 * submits a copy of that list to the adapter and swaps the empty-state layout for the chat list.
 */
package app.conversation

import androidx.core.content.ContextCompat
import android.view.View
import app.billing.CommonUtils
import app.dispatch.DispatchTask
import app.main2.IdleResult
import app.main2.LoadingResult
import app.main2.TranslationError
import app.main2.TranslationSuccess
import app.main2.TranslatorResult
import app.model.serializers.ChatMessage2
import app.utils.ViewUtils
import com.ai.languagetranslator.R
import kotlinx.coroutines.CoroutineScope
import kotlin.collections.toList

class TranslationResultContinuation(
    private val fragment: ConversationFragment,
    private val scope: CoroutineScope
) {

    /**
     * Any result type other than these four is ignored. Idle only logs.
     */
    operator fun invoke(t: TranslatorResult) {
        if (t is IdleResult) {
            CommonUtils.logMessage("LiveChat", "myTranslationViewModel Observers -> TranslatorResult.Idle")
        } else if (t is LoadingResult) {
            val bottom = fragment.mBinding.layoutBottom
            val tvMyText = bottom.tvMyText
            tvMyText.text = ContextCompat.getString(fragment.mContext, R.string.translating)

            CommonUtils.logMessage("LiveChat", "myTranslationViewModel Observers -> TranslatorResult.Loading")
        } else if (t is TranslationSuccess) {
            val translatedText = t.translation
            // A success with a null translation leaves the status text and message list unchanged
            // and only logs.
            if (translatedText != null) {
                val bottom = fragment.mBinding.layoutBottom
                val tvMyText = bottom.tvMyText
                tvMyText.text = fragment.mContext.getString(R.string.press_and_hold_right)

                // fragment.isActive picks the speaker: true makes a "me" message and false an
                // "other" one.
                val isMe = fragment.isActive
                val currentTimeMillis = System.currentTimeMillis()
                val sourceLangName = CommonUtils.sourceLang.langName
                val targetLangName = CommonUtils.targetLang.langName
                val sourceText = t.txtToTranslate
                // The two language names swap order between the branches. A "me" message passes
                // target then source, and an "other" message passes source then target.
                val nextAdd: ChatMessage2 = if (isMe) {
                    ChatMessage2(
                        "me",
                        sourceText,
                        translatedText,
                        targetLangName,
                        sourceLangName,
                        currentTimeMillis
                    )
                } else {
                    ChatMessage2(
                        "other",
                        sourceText,
                        translatedText,
                        sourceLangName,
                        targetLangName,
                        currentTimeMillis
                    )
                }

                // The message is added to the fragment's own mutable list, and a fresh copy goes
                // to submitList, because resubmitting the same list instance gives the adapter
                // nothing new to compare. DispatchTask(fragment, 19) is the commit callback, run
                // once the new list is applied.
                val list = fragment.messages
                list.add(nextAdd)
                fragment.adapter.submitList(list.toList(), DispatchTask(fragment, 19))

                // The placeholder is swapped for the chat list only while it is still visible, so
                // this happens once after an empty state.
                val noDataLayout = fragment.mBinding.noDataLayout
                if (noDataLayout.visibility == View.VISIBLE) {
                    ViewUtils.hide(fragment.mBinding.noDataLayout)
                    val rvChat = fragment.mBinding.rvChat
                    ViewUtils.show(rvChat)
                }

                CommonUtils.logMessage("LiveChat", "myTranslationViewModel Observers -> TranslatorResult.Success SourceText ->  ${t.txtToTranslate} TranslatedText -> $translatedText")
            } else {
                CommonUtils.logMessage("LiveChat", "myTranslationViewModel Observers -> TranslatorResult.Success But translated txt is null or empty")
            }
        } else if (t is TranslationError) {
            // On failure the status text shows the please_connect string, and nothing is added to
            // the message list.
            val bottom = fragment.mBinding.layoutBottom
            val tvMyText = bottom.tvMyText
            tvMyText.text = ContextCompat.getString(fragment.mContext, R.string.please_connect)

            CommonUtils.logMessage("LiveChat", "myTranslationViewModel observer -> TranslatorResult.Failure")
        }
    }
}
