// Stand-in for com.smaato.sdk.core.ub.AdMarkup (Smaato unified bidding ad markup): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.ub

open class AdMarkup
