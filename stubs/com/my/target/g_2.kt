// Stand-in for com.my.target.g_2 (myTarget SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.my.target

open class g_2 {
    fun a(p0: com.my.target.common.menu.MenuAction?, p1: android.view.View?) {}
}
