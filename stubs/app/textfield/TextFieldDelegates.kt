// Stands in for Material's renamed text-field end-icon delegates (clear text, dropdown, password
// toggle) whose clicks app.activity.callbacks.ClickRouter kinds 11-13 route; the app builds no such
// kinds. Only the members called.
package app.textfield

import android.widget.EditText

/** The clear-text end icon of a text field. */
open class ClearTextDelegate(var editText: EditText?) {
    /** Updates the icon after the text changed. */
    open fun refreshState() {}
}

/** The dropdown end icon of an exposed dropdown menu. */
open class DropdownDelegate {
    /** Opens or closes the dropdown. */
    open fun handleClick() {}
}

/** The password-visibility end icon of a text field. */
open class PasswordToggleDelegate(var editText: EditText?) {
    /** Updates the icon after the masking changed. */
    open fun refreshState() {}
}
