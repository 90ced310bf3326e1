// Stand-in for com.five_corp.ad.internal.adselector.a_2 (FiveAd SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.five_corp.ad.internal.adselector

import com.five_corp.ad.internal.context.m_2
import com.five_corp.ad.internal.s_2

open class a_2 {
    fun a(candidates: List<Nothing>?, context: m_2?, selector: c_2?) {}

    fun b(first: s_2?, second: c_2?) {}
}
