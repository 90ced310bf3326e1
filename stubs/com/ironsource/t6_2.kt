// Stand-in for com.ironsource.t6_2 (IronSource SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.ironsource

import android.view.View

open class t6_2 {
    object a {
        @JvmStatic
        fun h(target: t6_2?, first: View?, second: View?) {}
    }
}
