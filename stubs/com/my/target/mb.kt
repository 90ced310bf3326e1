// Stand-in for com.my.target.mb (myTarget SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.my.target

open class mb {
    fun a(p0: com.my.target.l8_2?, p1: android.view.View?) {}
}
