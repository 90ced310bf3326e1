// Stand-in for com.my.target.j0_2 (myTarget SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.my.target

import android.view.MotionEvent
import android.view.View

open class j0_2 {
    open class e_2

    companion object {
        @JvmStatic
        fun a(target: e_2?, view: View?, event: MotionEvent?): Boolean = false
    }
}
