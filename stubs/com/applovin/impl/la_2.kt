// Stand-in for com.applovin.impl.la_2 (AppLovin SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.applovin.impl

open class la_2 {

    companion object {
        @JvmStatic
        fun b(p0: com.applovin.impl.la_2?, p1: com.applovin.impl.ka_2?, p2: Any?, p3: List<*>?) {}
    }
}
