// Stand-in for com.my.target.ib_2 (myTarget SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.my.target

open class ib_2 {
    fun f(p0: String?) {}
}
