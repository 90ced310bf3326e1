package app.billing

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.fragment.app.FragmentActivity
import app.adapter.MultiTypeAdapter

/**
 * Positive buttons of the app's dialogs; [kind] picks the action, and each first dismisses the
 * dialog held by [dialogHelper].
 * 0: confirms (runs the () -> Unit [listener]);
 * 1: the exit dialog's exit (the MultiTypeAdapter [listener] closes the home screen);
 * 2: the rating dialog's submit: 4 stars or more open the store listing, fewer the feedback screen.
 */
class DialogClickListener(
    private val dialogHelper: DialogHelper,
    private val activity: FragmentActivity,
    private val listener: Any?,
    private val kind: Int,
) : View.OnClickListener {

    constructor(dialogHelper: DialogHelper, activity: FragmentActivity, ratingBinding: Any) :
        this(dialogHelper, activity, ratingBinding, 2)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        val dialog = dialogHelper.dialog
        when (kind) {
            0 -> {
                DialogHelper.dismissSafely(activity, dialog)
                (listener as () -> Unit).invoke()
            }
            1 -> {
                DialogHelper.dismissSafely(activity, dialog)
                (listener as MultiTypeAdapter).openAppSettings()
            }
            else -> {
                val rating = dialog?.window?.decorView?.let { findRatingBar(it) }?.rating ?: 0f
                DialogHelper.dismissSafely(activity, dialog)
                if (rating >= 4f) {
                    val id = activity.packageName
                    try {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
                    } catch (e: ActivityNotFoundException) {
                        activity.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id"))
                        )
                    }
                } else {
                    CommonUtils.openLoadFragment(activity, "feedback_fragment")
                }
            }
        }
    }

    private fun findRatingBar(view: View): RatingBar? = when (view) {
        is RatingBar -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRatingBar(view.getChildAt(it)) }
        else -> null
    }
}
