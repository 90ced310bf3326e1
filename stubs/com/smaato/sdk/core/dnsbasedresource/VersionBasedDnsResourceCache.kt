// Stand-in for com.smaato.sdk.core.dnsbasedresource.VersionBasedDnsResourceCache (Smaato DNS resource cache): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.dnsbasedresource

open class VersionBasedDnsResourceCache {

    companion object {
        @JvmStatic
        fun c(p0: String?, p1: Map<*, *>?): Boolean = false
    }
}
