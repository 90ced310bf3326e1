// Stand-in for com.ironsource.u5_2 (IronSource SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.ironsource

open class u5_2 {

    companion object {
        @JvmStatic
        fun I(p0: com.ironsource.u5_2?, p1: android.view.View?, p2: android.widget.FrameLayout.LayoutParams?) {}
    }
}
