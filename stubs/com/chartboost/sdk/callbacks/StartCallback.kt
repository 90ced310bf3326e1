// Stand-in for com.chartboost.sdk.callbacks.StartCallback (Chartboost start callback): not served by any registry; only the members this app calls.
package com.chartboost.sdk.callbacks

interface StartCallback
