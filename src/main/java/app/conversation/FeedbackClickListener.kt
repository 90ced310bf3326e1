/*
 * Handles clicks on the feedback screen, and the integer action given at construction picks the
 * behaviour. Action 0 goes back through the activity's back dispatcher, action 1 finishes the
 * activity, and any other value submits feedback. Submitting checks the connection first. It then
 * joins the text of each checked CheckBox and opens an email chooser built from it. Every path
 * reads the fragment's binding, so a click must not arrive before the fragment has set it.
 */
package app.conversation

import com.ai.languagetranslator.R
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.CheckBox
import app.billing.CommonUtils
import java.util.Date

class FeedbackClickListener(
    val fragment: FeedbackFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Going through the dispatcher means any registered back callbacks run before the
            // default back handling.
            0 -> fragment.mContext.onBackPressedDispatcher.onBackPressed()
            1 -> fragment.mContext.finish()
            else -> {
                // Submit feedback
                val sb = StringBuilder()
                // Submission stops here with a toast when no connection is available,
                // before any option is read.
                if (!fragment.translationService.isConnected()) {
                    CommonUtils.showToast(fragment.mContext, fragment.getString(R.string.speech_recognizer_text))
                    return
                }
                // Each checked box adds its text plus a newline, in the fixed order g, d, h, j.
                // For example, with only d and j checked, the body is d's text, a newline, j's
                // text and a newline.
                if ((fragment.binding.g as CheckBox).isChecked) {
                    sb.append((fragment.binding.g as CheckBox).text.toString()).append("\n")
                }
                if ((fragment.binding.d as CheckBox).isChecked) {
                    sb.append((fragment.binding.d as CheckBox).text.toString()).append("\n")
                }
                if ((fragment.binding.h as CheckBox).isChecked) {
                    sb.append((fragment.binding.h as CheckBox).text.toString()).append("\n")
                }
                if ((fragment.binding.j as CheckBox).isChecked) {
                    sb.append((fragment.binding.j as CheckBox).text.toString()).append("\n")
                }
                val str = sb.toString()
                // With no box checked the builder stays empty, so a toast asks for a selection and
                // no email is built.
                if (str.isEmpty()) {
                    CommonUtils.showToast(fragment.mContext, fragment.getString(R.string.remote_select))
                    return
                }
                val s = sb.toString()
                try {
                    val date = Date()
                    if (s.isEmpty()) {
                        CommonUtils.showToast(fragment.mContext, fragment.getString(R.string.remote_feedback))
                        return
                    }
                    val intent = Intent("android.intent.action.SENDTO")
                    // The subject and body are each passed through Uri.encode, so their spaces,
                    // newlines and ampersands cannot break the mailto query.
                    intent.data = Uri.parse(
                        "mailto:feedback@mail.example?subject=" + Uri.encode(
                            "Casting Feedback- ${fragment.getString(R.string.app_name)} - App Version 32 \n" +
                                    "            OS Version- ${Build.VERSION.SDK_INT}\n" +
                                    "            Device Model-${Build.MANUFACTURER} ${Build.MODEL}"
                        ) + "&body=" + Uri.encode(s)
                    )
                    // The chooser lets the user pick a mail app, and the activity is finished
                    // right after it starts, which closes the feedback screen.
                    fragment.startActivity(Intent.createChooser(intent, "Send email"))
                    fragment.mContext.finish()
                } catch (_: Exception) {}
            }
        }
    }
}
