/*
 * Routes a view click to one branch chosen by type, casting target and argument to the classes
 * that branch expects. A mismatched type and objects fail with ClassCastException on the first
 * click, not at construction. The branches cover starting a crop, handling list item clicks,
 * dismissing dialogs, opening the WebView store page and throttling clicks. The rest forward the
 * click to ad views.
 */
package app.activity.callbacks

import adapter.ContentAdapter
import adapter.HeaderViewHolder
import adapter.LanguageAdapter
import adapter.LanguageAdapter2
import adapter.LanguageViewHolder
import adapter.LanguageViewHolder2
import adapter.PhraseListAdapter
import adapter.SpeakerViewHolder
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ai.languagetranslator.feature_translator.domain.model.WordDefinition
import com.ai.languagetranslator.feature_translator.presentation.activity.CropperActivity
import com.inmobi.media.N7
import com.inmobi.media.m7_2
import com.my.target.common.menu.MenuAction
import com.my.target.l8_2
import com.my.target.mb
import com.my.target.o8_2
import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView
import common.EnableViewRunnable
import app.adapter.MultiTypeAdapter
import databinding.CropperBinding
import kotlinx.coroutines.launch
import app.model.serializers.AiCharacterModel
import app.billing.DialogHelper

/**
 * What target and argument hold depends on type, and each is cast only when onClick runs that
 * type's branch.
 */
class ClickActionListener(
    val type: Int,
    val target: Any,
    val argument: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // Kind 0 shows the progress layout before launching, so it is visible while
                // cropResultHandler works. The coroutine belongs to the activity's lifecycleScope,
                // so it is cancelled if the activity is destroyed.
                val binding = target as CropperBinding
                binding.progressLayout.visibility = View.VISIBLE
                val activity = argument as CropperActivity
                activity.lifecycleScope.launch {
                    cropResultHandler(binding, activity)
                }
            }

            1 -> {
                // The adapter's callback must be set before any click, because the !! below throws
                // NullPointerException otherwise.
                target as ContentAdapter
                // The adapter's callback (AiCharacterCallback kind 3) opens the chat.
                target.callback!!(argument as AiCharacterModel)
            }

            2 -> {
                target as ContentAdapter
                val callback = target.speakCallback
                // The holder reports NO_POSITION while its item is being removed or not yet laid
                // out, and such clicks are dropped instead of indexing content with -1.
                val position = (argument as SpeakerViewHolder).adapterPosition
                if (position == RecyclerView.NO_POSITION) return
                val wordDefinition = target.content[position]
                callback(wordDefinition.word)
            }

            3 -> {
                target as LanguageViewHolder2
                argument as LanguageAdapter2
                try {
                    // Kind 3 checks the position against currentList, which guards against a
                    // position that has outrun a newly submitted shorter list. Any exception is
                    // swallowed, so a failed selection leaves the screen unchanged.
                    val position = target.absoluteAdapterPosition
                    if (position != RecyclerView.NO_POSITION &&
                        position < argument.currentList.size) {
                        argument.onLanguageSelected?.invoke(
                            argument.currentList[position].langSymbol,
                            argument.currentList[position].langName,
                            argument.currentList[position]
                        )
                    }
                } catch (e: Exception) {
                }
            }

            4 -> {
                target as LanguageViewHolder
                argument as LanguageAdapter

                try {
                    val position = target.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION &&
                        position < argument.currentList.size) {

                        val clickedLanguage = argument.currentList[position]
                        // This lookup runs before selectedSymbol changes, so it finds the
                        // previously highlighted row. For example, moving the selection from row 2
                        // to row 5 redraws rows 2 and 5. Clicking the selected row gives the same
                        // index twice, and -1 means nothing was selected.
                        val previousPosition = argument.currentList
                            .indexOfFirst { it.langSymbol == argument.selectedSymbol }

                        argument.selectedSymbol = clickedLanguage.langSymbol
                        // The listener receives the new symbol before either row is redrawn.
                        argument.listener?.invoke(clickedLanguage.langSymbol)

                        if (previousPosition != -1) {
                            argument.notifyItemChanged(previousPosition)
                        }
                        argument.notifyItemChanged(position)
                    }
                } catch (e: Exception) {
                }
            }

            5 -> {
                target as HeaderViewHolder
                argument as PhraseListAdapter
                val query = target.binding.input.text.toString()
                query.trim()
                argument.listener
            }

            6 -> {
                // Kinds 6 and 8 both close the helper's dialog through dismissSafely. They differ
                // only in the activity class that argument is cast to.
                target as DialogHelper
                DialogHelper.dismissSafely(argument as FragmentActivity, target.dialog)
            }

            7 -> {
                // Kind 7 tries the market URI first. Only ActivityNotFoundException moves on to
                // the web URL, and any exception from that second attempt runs BranchingAction
                // kind 16 instead.
                val action = BranchingAction(argument as SplashActionCallback, 16)
                val launcher = target as f.b_2<Intent>
                val uri = Uri.parse("market://details?id=com.google.android.webview")
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    // With NO_HISTORY, the opened activity is not kept once the user leaves it.
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                }
                try {
                    launcher.a(intent)
                } catch (e: ActivityNotFoundException) {
                    try {
                        val webIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.webview")
                        )
                        launcher.a(webIntent)
                    } catch (e: Exception) {
                        action()
                    }
                }
            }

            8 -> {
                target as DialogHelper
                DialogHelper.dismissSafely(argument as AppCompatActivity, target.dialog)
            }

            9 -> {
                // Kind 9 disables the view before argument runs and posts EnableViewRunnable kind
                // 2 to the view 500 ms later. A disabled view gets no clicks, so repeated taps in
                // that time are ignored.
                target as View
                target.isEnabled = false
                (argument as () -> Unit)()
                target.postDelayed(
                    EnableViewRunnable(target, 2),
                    500L
                )
            }

            10 -> {
                // Kinds 10 to 13 and the else branch pass argument and the clicked view to target.
                // The else branch also catches any type above 13 or below 0.
                target as ImageAdContentView
                argument as View.OnClickListener
                ImageAdContentView.b(target, argument, view)
            }

            11 -> {
                target as com.my.target.g_2
                argument as MenuAction
                target.a(argument, view)
            }

            12 -> {
                target as mb
                argument as l8_2
                target.a(argument, view)
            }

            13 ->{
                target as o8_2
                argument as l8_2
                target.a(argument, view)
            }

            else -> {
                target as N7
                argument as m7_2
                N7.a(target, argument, view)
            }
        }
    }

    /**
     * Builds a kind 8 listener with dialogHelper as target and activity as argument.
     */
    constructor(
        dialogHelper: DialogHelper, activity: AppCompatActivity, adapter: MultiTypeAdapter
    ) : this(8, dialogHelper, activity)
}
