// Stand-in for com.smaato.sdk.core.log.LogDomain (Smaato log domain): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.log

enum class LogDomain { CORE, AD, NETWORK, VAST, BANNER, INTERSTITIAL, REWARDED, NATIVE, UNIFIED_BIDDING, LOGGER }
