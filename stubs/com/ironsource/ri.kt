// Stand-in for com.ironsource.ri (IronSource SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.ironsource

open class ri {

    companion object {
        @JvmStatic
        fun c(p0: com.unity3d.ironsourceads.InitRequest?, p1: android.content.Context?, p2: com.unity3d.ironsourceads.InitListener?) {}
    }
}
