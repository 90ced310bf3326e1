/*
 * Shows and hides a full-screen, non-cancelable progress overlay on top of the given activity.
 * show() first closes any overlay still showing, then builds a new Dialog from an inflated layout
 * and looks up three child views, throwing NullPointerException with the resource name if any is
 * missing. It then applies the text, tint and background colors and displays the dialog only while
 * the activity is alive. The dialog field holds the current instance between show() and dismiss().
 */
package ads.loading

import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.LoadingDialogBinding
import app.ui.binding.ViewBinder

class AdLoadingDialog(val activity: Activity) {
    /**
     * Null until the first show(), and set back to null by dismiss() only when the activity is
     * still alive.
     */
    var dialog: Dialog? = null

    fun show(
        textColor: Int = Color.WHITE,
        progressTint: Int = Color.WHITE,
        backgroundColor: Int = Color.parseColor("#772E2C2C")
    ) {
        Log.d("AdLoadingDialogTAG", "showLoadingDialog: called")
        // Closing the previous overlay first keeps two overlays from stacking on the same
        // activity.
        if (dialog?.isShowing == true) {
            dismiss()
        }

        dialog = Dialog(activity).apply {
            // The layout is inflated without a parent, so the dialog's window supplies the layout
            // parameters set below.
            val view = LayoutInflater.from(context).inflate(2131558952, null, false)
            // The lookup result is cast as nullable, so a missing view becomes null and falls
            // through to the thrown exception instead of a ClassCastException.
            val progressBar = ViewBinder.findChildView(2131363247, view) as ProgressBar?
                ?: throw missingView(view, 2131363247)
            val progressText = ViewBinder.findChildView(2131363249, view) as TextView?
                ?: throw missingView(view, 2131363249)
            val mainLayout = ViewBinder.findChildView(2131363309, view) as ConstraintLayout?
                ?: throw missingView(view, 2131363309)
            val root = view as ConstraintLayout
            val binding = LoadingDialogBinding(root, progressBar, progressText, mainLayout)
            setContentView(root)

            // Filling the window, together with the transparent background set below, leaves
            // mainLayout's backgroundColor as the only visible scrim.
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            // With both cancel paths off, the back key and outside touches do nothing, and only
            // dismiss() closes the overlay.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)

            // The label always gets the fixed text and is tinted with textColor.
            progressText.apply {
                visibility = if ("Loading Ad...".isBlank()) View.GONE else View.VISIBLE
                if (!"Loading Ad...".isBlank()) {
                    text = "Loading Ad..."
                    setTextColor(textColor)
                }
            }

            progressBar.apply {
                visibility = View.VISIBLE
            }

            mainLayout.setBackgroundColor(backgroundColor)

            progressBar.indeterminateTintList =
                ColorStateList.valueOf(progressTint)

            // Showing a dialog for an activity that is finishing or destroyed would try to attach
            // a window to a dead activity, so the dialog is built but not shown then.
            if (!activity.isDestroyed && !activity.isFinishing) {
                // Inside apply the Dialog is the innermost receiver, so this calls Dialog.show(),
                // not the outer show() with its color parameters.
                show()
            }
        }
    }

    /**
     * getResourceName throws Resources.NotFoundException if the id is unknown, which then replaces
     * this exception.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    fun dismiss() {
        // When the activity is finishing or destroyed, nothing is dismissed and the field keeps
        // its reference.
        if (!activity.isDestroyed && !activity.isFinishing) {
            dialog?.dismiss()
            dialog = null
        }
    }
}
