// Stand-in for com.my.target.p6_2 (myTarget SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.my.target

open class p6_2 {
    open class d_2 {
        fun a(value: String?) {}
    }
}
