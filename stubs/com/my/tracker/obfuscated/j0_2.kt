// Stand-in for com.my.tracker.obfuscated.j0_2 (myTracker SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.my.tracker.obfuscated

import com.google.android.gms.tasks.Task

open class j0_2 {
    open class c_2

    object b_2 {
        @JvmStatic
        fun b(target: c_2?, task: Task<*>?) {}
    }
}
