// Stand-in for com.smaato.sdk.core.ad.AdRequestParams (Smaato ad request parameters): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.ad

abstract class AdRequestParams {
    abstract fun getUBUniqueId(): String?
}
