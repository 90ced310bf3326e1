/*
 * A zero-argument action whose behaviour depends on kind, with its three untyped fields cast to
 * different types in each branch. Callers must therefore pass arguments that match the kind, or
 * the casts throw. Kind 0 handles a feedback bottom sheet: a rating of 4 or more opens the app's
 * store listing, a lower rating with text opens an e-mail chooser, and otherwise a toast asks for
 * feedback. Any other kind cancels a waiting ad request and reports a TimeoutException to the ad
 * callback.
 */
package app.conversation

import ads.InterstitialAdCallback
import android.content.Intent
import android.net.Uri
import android.os.Build
import requests.AdRequestRegistry
import app.ui.binding.DialogFeedbackBinding
import app.billing.CommonUtils
import com.ai.languagetranslator.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.monetization.admob.models.AdRequesterWaited
import java.util.concurrent.TimeoutException

internal class DeferredAction(
    private val state: Any?,
    private val context: Any?,
    private val extra: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val binding = state as DialogFeedbackBinding
                val fragment = context as TranslationFragment
                val bottomSheetDialog = extra as BottomSheetDialog

                // Trimming means a message of only spaces counts as empty and falls through to the
                // toast.
                val testimonialMsg = binding.etFeedback.text.toString().trim()
                val rate = binding.ratingBar.rating

                // High ratings open the store listing, lower ones with text send a feedback e-mail
                if (rate >= 4) {
                    // The dialog is dismissed only while the activity is not finishing.
                    if (!fragment.mContext.isFinishing) {
                        bottomSheetDialog.dismiss()
                    }

                    val activity = fragment.mContext
                    val url = "https://play.google.com/store/apps/details?id=" + fragment.mContext.packageName
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        // NEW_TASK plus the browsable category lets the store URL open in
                        // whichever app handles it.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // If no installed app can handle the URL, nothing is launched and the user
                        // stays on the screen.
                        if (intent.resolveActivity(activity.packageManager) != null) {
                            activity.startActivity(intent)
                        }
                    } catch (ignored: Exception) {
                    }
                } else if (testimonialMsg.isNotEmpty()) {
                    // Unlike the high-rating branch, this one also checks that the dialog is still
                    // showing before dismissing it.
                    if (!fragment.mContext.isFinishing) {
                        if (bottomSheetDialog.isShowing) {
                            bottomSheetDialog.dismiss()
                        }
                    }

                    try {
                        val osVersion: String = Build.VERSION.SDK_INT.toString()
                        val deviceManufacturer: String = Build.MANUFACTURER
                        val deviceModel: String = Build.MODEL

                        val intent = Intent(Intent.ACTION_SENDTO)
                        // The subject carries the app name, a fixed version label, the SDK level,
                        // and the manufacturer and model, for example "OS Version- 33".
                        val emailData = "Casting Feedback- " + fragment.getString(R.string.app_name) + " - App Version 32 \n" +
                                "            OS Version- $osVersion\n" +
                                "            Device Model-$deviceManufacturer $deviceModel"

                        // Uri.encode escapes spaces, newlines and other reserved characters so the
                        // subject and body survive inside the mailto query.
                        intent.data = Uri.parse("mailto:feedback@support.example?subject=" + Uri.encode(emailData) + "&body=" + Uri.encode(testimonialMsg))

                        // A chooser lets the user pick the mail app; any exception here is
                        // silently dropped.
                        fragment.startActivity(Intent.createChooser(intent, "Send email"))
                    } catch (e: java.lang.Exception) {

                    }
                } else {
                    CommonUtils.showToast(fragment.mContext, fragment.getString(R.string.please_give_your_feedback))
                }
            }
            else -> {
                val context = context as InterstitialAdCallback
                // The request is cancelled first, then the timeout is reported; extra supplies the
                // text appended to the timeout message.
                AdRequestRegistry.cancel(state as AdRequesterWaited)
                context.onAdLoadFailed(TimeoutException("instant ad failed to load in specified time ${extra as String}"))
            }
        }
    }
}
