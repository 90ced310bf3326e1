// Stand-in for com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner (Smaato process lifecycle owner): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.lifecycle

open class ProcessLifecycleOwner {

    companion object {
        @JvmStatic
        fun c(p0: com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner?) {}
    }
}
