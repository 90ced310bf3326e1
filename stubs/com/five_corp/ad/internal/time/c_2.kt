// Stand-in for com.five_corp.ad.internal.time.c_2 (FiveAd SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.five_corp.ad.internal.time

open class c_2 {
    fun a() {}
}
