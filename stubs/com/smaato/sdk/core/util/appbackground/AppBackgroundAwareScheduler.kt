// Stand-in for com.smaato.sdk.core.util.appbackground.AppBackgroundAwareScheduler (Smaato background-aware scheduler): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.util.appbackground

open class AppBackgroundAwareScheduler {

    companion object {
        @JvmStatic
        fun a(p0: com.smaato.sdk.core.util.appbackground.AppBackgroundAwareScheduler?) {}
    }
}
