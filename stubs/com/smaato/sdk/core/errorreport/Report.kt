// Stand-in for com.smaato.sdk.core.errorreport.Report (Smaato error report): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.errorreport

import com.smaato.sdk.core.remoteconfig.publisher.Param

open class Report {
    companion object {
        @JvmStatic
        fun a(param: Param?): Any? = param?.name

        @JvmStatic
        fun b(param: Param?): Boolean = false
    }
}
