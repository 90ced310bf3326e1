// Stand-in for com.my.target.p5_2 (myTarget SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.my.target

open class p5_2 {
    fun a(p0: android.content.Context?) {}
}
