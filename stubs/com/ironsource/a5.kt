// Stand-in for com.ironsource.a5 (IronSource SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.ironsource

open class a5 {

    companion object {
        @JvmStatic
        fun b(p0: com.ironsource.a5?, p1: com.ironsource.mediationsdk.impressionData.ImpressionDataListener?, p2: com.ironsource.mediationsdk.impressionData.ImpressionData?) {}
    }
}
