// Stand-in for com.my.tracker.obfuscated.m2_2 (myTracker SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.my.tracker.obfuscated

open class m2_2 {
    fun b(p0: com.my.tracker.obfuscated.r2_2?, p1: com.my.tracker.obfuscated.b3_2?) {}
}
