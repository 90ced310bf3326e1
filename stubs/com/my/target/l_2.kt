// Stand-in for com.my.target.l_2 (myTarget SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.my.target

open class l_2 {
    fun interface b_2 {
        fun a(ad: t, result: m_2)
    }
}
