// Stand-in for com.smaato.sdk.nativead.view.RendererHelper (Smaato native ad renderer helper): not served by any registry; only the members this app calls.
package com.smaato.sdk.nativead.view

import android.view.View

object RendererHelper {
    /** A click on a rendered native ad runs the given action. */
    @JvmStatic
    fun b(view: View?, action: Runnable?) {
        action?.run()
    }
}
