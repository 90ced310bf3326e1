// Stand-in for com.chartboost.sdk.ads.Ad_2 (Chartboost ad (R8-renamed)): not served by any registry; only the members this app calls.
package com.chartboost.sdk.ads

open class Ad_2
