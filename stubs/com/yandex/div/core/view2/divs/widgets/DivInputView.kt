// Stand-in for com.yandex.div.core.view2.divs.widgets.DivInputView (DivKit input view): not served by any registry; only the members this app calls.
package com.yandex.div.core.view2.divs.widgets

import android.content.Context
import android.text.Editable
import androidx.appcompat.widget.AppCompatEditText

open class DivInputView(context: Context) : AppCompatEditText(context) {
    /** Listeners the text watcher hands each change to. */
    @JvmField
    val q: MutableList<(Editable?) -> Unit> = ArrayList()
}
