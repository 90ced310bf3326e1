// Stand-in for com.my.tracker.obfuscated.n2_2 (myTracker SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.my.tracker.obfuscated

open class n2_2 {
    fun a() {}
}
