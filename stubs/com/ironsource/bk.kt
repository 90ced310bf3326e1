// Stand-in for com.ironsource.bk (IronSource SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.ironsource

open class bk {

    companion object {
        @JvmStatic
        fun k(p0: com.ironsource.bk?, p1: com.unity3d.mediation.LevelPlayAdInfo?, p2: com.unity3d.mediation.LevelPlayAdError?) {}
    }
}
