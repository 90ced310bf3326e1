// Stand-in for com.my.tracker.obfuscated.q_2 (myTracker SDK internal (R8-renamed callback)): not served by any registry; only the members this app calls.
package com.my.tracker.obfuscated

interface q_2 {
    fun a(p0: Any?, p1: Any?)
}
