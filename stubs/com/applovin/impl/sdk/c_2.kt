// Stand-in for com.applovin.impl.sdk.c_2 (AppLovin SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.applovin.impl.sdk

import java.io.File

open class c_2 {
    open class a_2
    open class c_3
    fun interface b_2 {
        fun a(value: a_2)
    }

    companion object {
        @JvmStatic
        fun b(target: c_2?, file: File?, second: c_3?, third: a_2?) {}
    }
}
