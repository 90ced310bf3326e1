// Stand-in for com.smaato.sdk.core.ub.UbId (Smaato unified bidding id): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.ub

open class UbId
