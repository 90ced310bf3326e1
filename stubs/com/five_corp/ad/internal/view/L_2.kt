// Stand-in for com.five_corp.ad.internal.view.L_2 (FiveAd SDK internal (R8-renamed view)): not served by any registry; only the members this app calls.
package com.five_corp.ad.internal.view

import android.view.View

open class L_2 {
    fun a(view: View?) {}
}
