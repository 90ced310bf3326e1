// Stand-in for a renamed library internal: a dialog that can be dismissed.
package app.dialogs

import android.app.Dialog
import android.content.Context

open class PromptDialog(context: Context) : Dialog(context)
