// Stand-in for com.my.tracker.obfuscated.x0_2 (myTracker SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.my.tracker.obfuscated

open class x0_2 {

    companion object {
        @JvmStatic
        fun b(p0: android.content.Context?, p1: com.my.tracker.obfuscated.z2_2?, p2: com.my.tracker.obfuscated.f0_2?, p3: com.my.tracker.obfuscated.x1_2?) {}
    }
}
