// Stand-in for com.applovin.impl.sdk.b_2 (AppLovin SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.applovin.impl.sdk

open class b_2 {

    companion object {
        @JvmStatic
        fun a(p0: com.applovin.impl.sdk.b_2?) {}
    }
}
