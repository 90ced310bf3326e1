// Stand-in for com.five_corp.ad.internal.view.f_2 (FiveAd SDK internal (R8-renamed callback)): not served by any registry; only the members this app calls.
package com.five_corp.ad.internal.view

fun interface f_2 {
    fun a(scaleX: Float, scaleY: Float)
}
