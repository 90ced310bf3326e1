// Stand-in for com.applovin.impl.v_2 (AppLovin SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.applovin.impl

open class v_2 {
    open class b_2

    companion object {
        @JvmStatic
        fun a(target: v_2?, listener: b_2?, first: String?, second: String?) {}
    }
}
