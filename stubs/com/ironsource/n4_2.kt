// Stand-in for com.ironsource.n4_2 (IronSource SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.ironsource

open class n4_2 {
    open class d_2

    object c {
        @JvmStatic
        fun b(target: n4_2?, first: String?, second: d_2?) {}
    }
}
