// Stand-in for com.smaato.sdk.richmedia.widget.ClosableView (Smaato closable view): not served by any registry; only the members this app calls.
package com.smaato.sdk.richmedia.widget

open class ClosableView {

    companion object {
        @JvmStatic
        fun a(p0: com.smaato.sdk.richmedia.widget.ClosableView?, p1: android.view.View?) {}
    }
}
