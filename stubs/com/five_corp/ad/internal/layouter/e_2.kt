// Stand-in for com.five_corp.ad.internal.layouter.e_2 (FiveAd SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.five_corp.ad.internal.layouter

open class e_2 {
    fun b(scaleX: Float, scaleY: Float) {}
}
