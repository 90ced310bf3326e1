// Stand-in for com.ironsource.sdk.controller.v_2 (IronSource SDK internal (R8-renamed controller)): not served by any registry; only the members this app calls.
package com.ironsource.sdk.controller

import com.ironsource.mg

open class v_2 {
    open class r_2 {
        companion object {
            @JvmStatic
            fun a(target: r_2?, value: String?) {}
        }
    }

    companion object {
        @JvmStatic
        fun l(target: v_2?, message: mg?) {}

        @JvmStatic
        fun i(target: v_2?, value: String?) {}
    }
}
