// Stand-in for com.ironsource.z6_2 (IronSource SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.ironsource

open class z6_2 {

    companion object {
        @JvmStatic
        fun b(p0: com.ironsource.z6_2?, p1: com.ironsource.oi?, p2: com.ironsource.wf_2?) {}
    }
}
