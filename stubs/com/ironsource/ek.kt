// Stand-in for com.ironsource.ek (IronSource SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.ironsource

open class ek {

    companion object {
        @JvmStatic
        fun j(p0: com.ironsource.ek?, p1: com.unity3d.mediation.LevelPlayAdError?, p2: com.unity3d.mediation.LevelPlayAdInfo?) {}
        @JvmStatic
        fun v(p0: com.ironsource.ek?, p1: android.app.Activity?, p2: String?) {}
    }
}
