/*
 * Handles clicks from a HistoryFragment, choosing behaviour by the integer type fixed at
 * construction: 0 sends a back press to the host activity, 1 asks for confirmation in a
 * bottom-sheet dialog when the fragment's adapter holds items and shows a toast when it is empty,
 * and any other value finishes the activity. The dialog path inflates a layout, looks up each
 * required child view in turn, stores the new dialog on the fragment's permissionDialog helper,
 * and wires its two buttons to listeners that share that helper and the activity.
 */
package app.conversation

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.activity.callbacks.ClickActionListener
import app.billing.CommonUtils
import app.billing.DialogClickListener
import app.billing.DialogHelper
import app.listeners.ConfirmListener
import app.ui.binding.ConfirmDialogBinding
import app.ui.binding.ViewBinder
import com.google.android.material.bottomsheet.BottomSheetDialog

class FragmentClickListener(val fragment: HistoryFragment, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                fragment.mContext.onBackPressedDispatcher.onBackPressed()
                return
            }

            1 -> {
                // An empty list has nothing to confirm, so control skips the dialog and reaches
                // the toast at the end of this branch.
                if (fragment.adapter.currentList.size > 0) {
                    val dialogHelper = fragment.permissionDialog
                    val activity = fragment.mContext
                    val titleText = fragment.getString(2131951834)
                    val descText = fragment.getString(2131951835)
                    // Handed to the positive button's DialogClickListener below; what code 5 does
                    // is decided inside ConfirmListener.
                    val listener = ConfirmListener(fragment, 5)
                    val dialogView = activity.layoutInflater.inflate(2131558691, null, false)
                    // id of the view that is looked up; reported if it is missing
                    var missingId = 2131362219
                    // The lookups are nested so that the first child that comes back null leaves
                    // missingId holding its own id. For example, if the title lookup fails,
                    // missingId was last set just before that lookup, so the error names the
                    // title's resource.
                    val descView = ViewBinder.findChildViewById(2131362219, dialogView) as TextView?
                    if (descView != null) {
                        missingId = 2131362227
                        if (ViewBinder.findChildViewById(2131362227, dialogView) as TextView? != null) {
                            missingId = 2131362229
                            if (ViewBinder.findChildViewById(2131362229, dialogView) as TextView? != null) {
                                val root = dialogView as ConstraintLayout
                                missingId = 2131363292
                                val negativeButton = ViewBinder.findChildViewById(2131363292, dialogView) as RelativeLayout?
                                if (negativeButton != null) {
                                    missingId = 2131363293
                                    val positiveButton = ViewBinder.findChildViewById(2131363293, dialogView) as RelativeLayout?
                                    if (positiveButton != null) {
                                        missingId = 2131363483
                                        val titleView = ViewBinder.findChildViewById(2131363483, dialogView) as TextView?
                                        if (titleView != null) {
                                            missingId = 2131363632
                                            val divider = ViewBinder.findChildViewById(2131363632, dialogView)
                                            if (divider != null) {
                                                ConfirmDialogBinding(root, descView, negativeButton, positiveButton, titleView, divider)
                                                val dialog = BottomSheetDialog(activity, 2132017485)
                                                dialog.setContentView(root)
                                                dialog.setCancelable(true)
                                                // Both button listeners below receive this same
                                                // helper, so the dialog is set on it before they are
                                                // wired and before the show call reads it back.
                                                dialogHelper.dialog = dialog
                                                // Texts are applied only when both strings are
                                                // non-empty; if either is empty, the layout's own
                                                // texts stay.
                                                if (titleText.length > 0 && descText.length > 0) {
                                                    titleView.text = titleText
                                                    descView.text = descText
                                                }
                                                positiveButton.setOnClickListener(DialogClickListener(dialogHelper, activity, listener, 0))
                                                negativeButton.setOnClickListener(ClickActionListener(6, dialogHelper, activity))
                                                // Read back through the helper rather than the local
                                                // variable, so nothing is shown if the helper holds
                                                // no dialog at this point.
                                                val shownDialog = dialogHelper.dialog
                                                if (shownDialog != null) {
                                                    DialogHelper.showDialog(activity, shownDialog)
                                                }
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when some lookup returned null; getResourceName turns the
                    // numeric id into a readable resource name for the message.
                    val resourceName = dialogView.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                val message = fragment.getString(2131952312)
                CommonUtils.showToast(fragment.mContext, message)
                return
            }

            else -> {
                // Any type other than 0 or 1 closes the host activity outright.
                fragment.mContext.finish()
                return
            }
        }
    }
}
