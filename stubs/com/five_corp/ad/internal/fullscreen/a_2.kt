// Stand-in for com.five_corp.ad.internal.fullscreen.a_2 (FiveAd SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.five_corp.ad.internal.fullscreen

open class a_2 {
    fun a() {}
}
