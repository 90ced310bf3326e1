// Stand-in for com.five_corp.ad.internal.time.b_2 (FiveAd SDK internal (R8-renamed callback)): not served by any registry; only the members this app calls.
package com.five_corp.ad.internal.time

fun interface b_2 {
    fun a()
}
