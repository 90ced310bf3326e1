// Stand-in for com.chartboost.sdk.impl.w9 (Chartboost SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.chartboost.sdk.impl

open class w9
