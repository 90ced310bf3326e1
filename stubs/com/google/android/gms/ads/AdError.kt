// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads SDK, not served by any registry):
// an error with code, message and domain, as handed to the show callbacks.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString(): String = "{ Code: $code, Message: $message, Domain: $domain }"
}
