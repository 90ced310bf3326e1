// Stand-in for com.my.target.ia (myTarget SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.my.target

open class ia {
    fun a(p0: android.view.View?, p1: android.view.MotionEvent?): Boolean = false
}
