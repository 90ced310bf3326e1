// Stand-in for com.smaato.sdk.rewarded.RewardedRequestError (Smaato rewarded request error): not served by any registry; only the members this app calls.
package com.smaato.sdk.rewarded

open class RewardedRequestError
