/*
 * Dispatches a two-argument call to one of six behaviours picked by type. Each behaviour casts
 * target and both arguments to the types it expects, so a mismatched argument throws
 * ClassCastException. Type 0 builds and shows a chat-options bottom sheet for one message. Types
 * 1, 2 and 4 and the default pass header-style name and value pairs on to target. Type 3 is a fold
 * step that counts matching coroutine context elements and checks which coroutine is emitting.
 */
package app.conversation

import app.ui.binding.ViewBinder
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.billing.DialogHelper
import app.billing.DialogOptionClickListener
import app.billing.ResultActionListener
import app.model.serializers.ChatMessage2
import app.ui.binding.ConstraintLayoutBinding
import kotlinx.coroutines.Job
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.coroutines.CoroutineContext

class LambdaAdapter2(val target: Any?, val type: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (type) {
            // Here target must be a ConversationFragment. The sheet is stored in its
            // permissionDialog helper, and every option click reaches one ResultActionListener
            // built for this message and position.
            0 -> {
                val chat = first as ChatMessage2
                val position = second as Int
                val fragment = target as ConversationFragment
                val dialogHelper = fragment.permissionDialog
                val activity = fragment.mContext
                val savedAt = chat.chatId
                val listener = ResultActionListener(fragment, chat, position, 3)
                // Inflates the chat options sheet and binds its views by id
                val view = activity.layoutInflater.inflate(2131558690, null, false)
                // Before each lookup, missingId is set to the id about to be looked up. So when
                // any lookup returns null, the exception names that view.
                var missingId = 2131362773
                val ivIcon = ViewBinder.findChildViewById(2131362773, view) as AppCompatImageView?
                if (ivIcon != null) {
                    missingId = 2131362819
                    val firstOption = ViewBinder.findChildViewById(2131362819, view) as LinearLayout?
                    if (firstOption != null) {
                        missingId = 2131362822
                        val secondOption = ViewBinder.findChildViewById(2131362822, view) as LinearLayout?
                        if (secondOption != null) {
                            missingId = 2131362824
                            val thirdOption = ViewBinder.findChildViewById(2131362824, view) as LinearLayout?
                            if (thirdOption != null) {
                                missingId = 2131362833
                                val fourthOption = ViewBinder.findChildViewById(2131362833, view) as LinearLayout?
                                if (fourthOption != null) {
                                    missingId = 2131363632
                                    val divider = ViewBinder.findChildViewById(2131363632, view)
                                    // Reached only when all six views were found.
                                    if (divider != null) {
                                        val root = view as ConstraintLayout
                                        ConstraintLayoutBinding(root, ivIcon, firstOption, secondOption, thirdOption, fourthOption, divider)
                                        val dialog = BottomSheetDialog(activity, 2132017485)
                                        dialog.setContentView(root)
                                        dialog.setCancelable(true)
                                        // The dialog is stored on the helper before it is shown,
                                        // and the show call reads it back from there.
                                        dialogHelper.dialog = dialog
                                        // The icon depends only on whether chat.chatId is null.
                                        ivIcon.setImageResource(if (savedAt == null) 2131231498 else 2131231423)
                                        // The option codes do not follow row order: the first row
                                        // gets 0, the fourth 1, the third 2 and the second 3.
                                        firstOption.setOnClickListener(DialogOptionClickListener(dialogHelper, activity, listener, 0))
                                        fourthOption.setOnClickListener(DialogOptionClickListener(dialogHelper, activity, listener, 1))
                                        thirdOption.setOnClickListener(DialogOptionClickListener(dialogHelper, activity, listener, 2))
                                        secondOption.setOnClickListener(DialogOptionClickListener(dialogHelper, activity, listener, 3))
                                        dialogHelper.dialog?.let { DialogHelper.showDialog(activity, it) }
                                        return Unit
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after some lookup returned null. getResourceName turns missingId
                // into a readable resource name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Content-Length and Content-Type pairs are dropped. For any other key, target must
            // itself be a LambdaAdapter2. If the key is in Od.l_2.a, target is called once per
            // value, and each value must be a String. Otherwise target gets a single call with the
            // values joined, using "; " for Cookie and "," for other keys. For example, key Accept
            // with values [a, b] gives one call with "a,b".
            1 -> {
                val key = first as String
                val values = second as List<*>
                be.s_2.a
                if ("Content-Length" == key) {
                    Unit
                } else if ("Content-Type" == key) {
                    Unit
                } else {
                    val block = target as LambdaAdapter2
                    if (Od.l_2.a.contains(key)) {
                        for (value in values) {
                            block.invoke(key, value as String)
                        }
                    } else {
                        val separator = if ("Cookie" == key) "; " else ","
                        block.invoke(key, values.joinToString(separator))
                    }
                    Unit
                }
            }
            // Only Content-Length is dropped here. Every other pair, Content-Type included, is
            // passed to target.a as key and value.
            2 -> {
                val key = first as String
                val value = second as String
                be.s_2.a
                if (key == "Content-Length") {
                    Unit
                } else {
                    (target as gf.F_2).a(key, value)
                    Unit
                }
            }
            3 -> {
                // Ensures emissions come from the coroutine that collects the flow
                var count = first as Int
                val element = second as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as Re.x_2).k.get(key)
                // For the Job key, the loop walks up from the emitting job through its parents. It
                // passes over jobs of type Se.s_2 and stops at the collector's job or at any job
                // of another type. If that stop point is not the collector's job, the emission is
                // rejected.
                if (key === Ne.k0_2.b) {
                    val collectJob = collectElement as Job?
                    var job: Job? = element as Job
                    var emissionParent: Job? = null
                    while (job != null) {
                        if (job === collectJob || job !is Se.s_2) {
                            emissionParent = job
                            break
                        }
                        val handle = Ne.x0_2.c_4.get(job)
                        job = handle?.parent
                    }
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParent, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // When the collector's job is null, the check passes only if the walk ended at
                    // null, and then the count is not raised.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            // Forwards the name and its value list unchanged to target.i.c.
            4 -> {
                val key = first as String
                val values = second as List<*>
                (target as be.B_2).i.c(key, values)
                Unit
            }
            else -> {
                // Any type above 4 forwards the pair to target.c. name must be a String and values
                // a List, or the casts throw.
                val name = first as String
                val values = second as List<*>
                (target as F0.y_2).c(name, values)
                Unit
            }
        }
    }
}
