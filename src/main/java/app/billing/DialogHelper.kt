package app.billing

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import ads.placements.AppAdsPlacements

/**
 * Holds the dialog a screen currently shows (exit, rating, delete confirm) so that the click
 * listeners given this helper can reach and dismiss it, and shows the permission dialogs.
 */
class DialogHelper(val placements: AppAdsPlacements) {
    var dialog: Dialog? = null

    fun showDialog(activity: Activity, dialog: Dialog) = Companion.showDialog(activity, dialog)

    /** A permission dialog whose positive button runs [onAllow]; the other one only closes it. */
    fun showDialog(activity: Activity, title: String, message: String, onAllow: () -> Unit) {
        if (activity.isFinishing || activity.isDestroyed) return
        val created = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onAllow() }
            .setNegativeButton(android.R.string.cancel) { d, _ -> d.dismiss() }
            .create()
        dialog = created
        created.show()
    }

    /** Posts the permission dialog to the main thread; its button labelled [allowText] runs [onAllow]. */
    fun showPermissionDialogAsync(context: Context, title: String, allowText: String, onAllow: () -> Unit) {
        Handler(Looper.getMainLooper()).post {
            if (context is Activity && (context.isFinishing || context.isDestroyed)) return@post
            val created = AlertDialog.Builder(context)
                .setTitle(title)
                .setPositiveButton(allowText) { _, _ -> onAllow() }
                .setNegativeButton(android.R.string.cancel) { d, _ -> d.dismiss() }
                .create()
            dialog = created
            created.show()
        }
    }

    companion object {
        /** Shows [dialog] unless [activity] is already going away. */
        fun showDialog(activity: Activity, dialog: Dialog) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                dialog.show()
            }
        }

        /** Dismisses [dialog] if it is showing and [activity] is still alive. */
        fun dismissSafely(activity: Activity, dialog: Dialog?) {
            if (dialog != null && dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                dialog.dismiss()
            }
        }
    }
}
