// Stand-in for com.inmobi.media.N7 (InMobi SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.inmobi.media

import android.view.View

open class N7 {
    companion object {
        @JvmStatic
        fun a(target: N7?, argument: m7_2?, view: View?) {}
    }
}
