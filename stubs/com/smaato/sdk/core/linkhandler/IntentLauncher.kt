// Stand-in for com.smaato.sdk.core.linkhandler.IntentLauncher (Smaato intent launcher): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.linkhandler

open class IntentLauncher {

    companion object {
        @JvmStatic
        fun a(p0: com.smaato.sdk.core.linkhandler.IntentLauncher?, p1: android.content.Intent?) {}
    }
}
