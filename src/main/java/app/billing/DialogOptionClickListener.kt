package app.billing

import android.app.Activity
import android.view.View

/** An option row of a sheet held by [dialogHelper]: closes the sheet, then hands [option] on. */
class DialogOptionClickListener(
    val dialogHelper: DialogHelper,
    val activity: Activity,
    val listener: (Int) -> Unit,
    val option: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        DialogHelper.dismissSafely(activity, dialogHelper.dialog)
        listener(option)
    }
}
