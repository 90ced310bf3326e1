// Stand-in for com.my.tracker.obfuscated.f0_2 (myTracker SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.my.tracker.obfuscated

open class f0_2 {
    fun interface c_2 {
        fun a(list: List<*>?)
    }
}
