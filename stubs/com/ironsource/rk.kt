// Stand-in for com.ironsource.rk (IronSource SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.ironsource

open class rk {

    companion object {
        @JvmStatic
        fun d(p0: android.content.Context?, p1: com.unity3d.mediation.LevelPlayInitRequest?, p2: com.unity3d.mediation.LevelPlayInitListener?) {}
    }
}
