// Stand-in for com.smaato.sdk.core.util.Intents (Smaato intent helpers): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.util

open class Intents {

    companion object {
        @JvmStatic
        fun a(p0: android.content.Context?, p1: android.content.Intent?) {}
    }
}
