// Stand-in for com.my.tracker.obfuscated.e_2 (myTracker SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.my.tracker.obfuscated

open class e_2 {

    companion object {
        @JvmStatic
        fun a(p0: com.my.tracker.obfuscated.e_2?) {}
    }
}
