/*
 * Carries out one settings-screen action chosen by kind, from 0 to 6, on behalf of a
 * SettingFragment, using the fragment's activity, launchers and helpers. Kinds 1 and 6 first ask
 * the fragment's connectivityChecker and show a toast instead of navigating when it reports no
 * connection. Kind 4 builds the rating dialog and stores it on the fragment's dialogHelper, and
 * that same helper is handed to every listener on the dialog. Kinds 3, 5 and 6 all open
 * LoadFragmentsActivity, and only the "load_fragment" extra decides which screen it shows.
 */
package app.conversation

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageAppActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.LoadFragmentsActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.PremiumActivity
import app.billing.CommonUtils
import app.billing.DialogClickListener
import app.billing.RatingChangeListener
import app.analytics.Analytics
import app.ui.binding.RatingDialogBinding
import app.activity.callbacks.ClickRouter

class MainMenuAction(
    val fragment: SettingFragment,
    val kind: Int
) : () -> Any {

    /**
     * Every kind from 0 to 6 returns Unit; any other kind does nothing and returns the fragment's
     * activity.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Going through the dispatcher lets any enabled back callbacks handle the press
                // before the activity's default back behaviour runs.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                return Unit
            }

            1 -> {
                // The premium screen opens only while connected; offline, the toast uses the same
                // string resource as kind 6.
                if (fragment.connectivityChecker.isConnected()) {
                    fragment.requireActivity().startActivity(
                        Intent(fragment.requireActivity(), PremiumActivity::class.java)
                    )
                } else {
                    CommonUtils.showToast(fragment.requireActivity(), fragment.getString(2131952313))
                }
                return Unit
            }

            2 -> {
                Analytics.logEvent("setting_app_language")
                val intent = Intent(fragment.requireActivity(), LanguageAppActivity::class.java)
                    .putExtra("splash_to_language", false)
                // Started through the fragment's languageLauncher rather than startActivity, so
                // the result of LanguageAppActivity comes back to the fragment.
                fragment.languageLauncher.launch(intent)
                return Unit
            }

            3 -> {
                fragment.logEvent("setting_saved")
                // This starts from the fragment, while kinds 5 and 6 start from the activity; the
                // target activity is the same and only the extra differs.
                fragment.startActivity(
                    Intent(fragment.requireActivity(), LoadFragmentsActivity::class.java)
                        .putExtra("load_fragment", "chat_fragment")
                )
                return Unit
            }

            4 -> {
                Analytics.logEvent("setting_rate_us")
                val dialogHelper = fragment.dialogHelper
                val activity = fragment.requireActivity()
                val binding = RatingDialogBinding.inflate(activity.layoutInflater)
                val builder = AlertDialog.Builder(activity)
                builder.setView(binding.root)
                builder.setCancelable(true)
                // The dialog is created and stored on dialogHelper before any listener is
                // attached, because every listener below is given that same helper.
                dialogHelper.dialog = builder.create()
                // With cancelable true and touch-outside cancel off, the back key can still
                // dismiss the dialog but a tap outside cannot.
                dialogHelper.dialog?.setCanceledOnTouchOutside(false)
                binding.btnLater.setOnClickListener(ClickRouter(dialogHelper, 16))
                // The rating dialog opens with four stars preselected
                binding.ratingBar.rating = 4.0f
                binding.tvRatingMessage.text = activity.getString(2131952000)
                // Set after the preset of 4 stars, so that preset value never reaches
                // RatingChangeListener.
                binding.ratingBar.onRatingBarChangeListener = RatingChangeListener(dialogHelper, activity, binding)
                binding.btnSubmit.setOnClickListener(DialogClickListener(dialogHelper, activity, binding))
                dialogHelper.dialog?.let { dialogHelper.showDialog(activity, it) }
                return Unit
            }

            5 -> {
                fragment.logEvent("setting_feedback")
                fragment.requireActivity().startActivity(
                    Intent(fragment.requireActivity(), LoadFragmentsActivity::class.java)
                        .putExtra("load_fragment", "feedback_fragment")
                )
                return Unit
            }

            6 -> {
                // Same connectivity gate and offline toast as kind 1.
                if (fragment.connectivityChecker.isConnected()) {
                    fragment.requireActivity().startActivity(
                        Intent(fragment.requireActivity(), LoadFragmentsActivity::class.java)
                            .putExtra("load_fragment", "privacy_policy_fragment")
                    )
                } else {
                    CommonUtils.showToast(fragment.requireActivity(), fragment.getString(2131952313))
                }
                return Unit
            }

            else -> return fragment.requireActivity()
        }
    }
}
