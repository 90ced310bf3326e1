// Stand-in for a renamed Material internal (the exposed dropdown's popup listener): told when the
// dropdown's popup opens or closes.
package dropdown

import android.widget.AutoCompleteTextView

open class FeedbackDialogNativeCallback(@JvmField val autoCompleteView: AutoCompleteTextView) {
    @JvmField var popupWasShowing = false

    open fun onPopupStateChanged(showing: Boolean) {}
}
