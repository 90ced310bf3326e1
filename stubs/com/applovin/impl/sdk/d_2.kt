// Stand-in for com.applovin.impl.sdk.d_2 (AppLovin SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.applovin.impl.sdk

open class d_2 {
    companion object {
        @JvmStatic
        fun d(target: d_2?, value: c_2.a_2?) {}
    }
}
