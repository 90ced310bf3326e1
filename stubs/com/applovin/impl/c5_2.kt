// Stand-in for com.applovin.impl.c5_2 (AppLovin SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.applovin.impl

open class c5_2 {

    companion object {
        @JvmStatic
        fun b(p0: com.applovin.impl.c5_2?, p1: com.applovin.impl.adview.a_2?, p2: android.app.Activity?, p3: String?) {}
    }
}
