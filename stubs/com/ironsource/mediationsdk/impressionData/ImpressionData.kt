// Stand-in for com.ironsource.mediationsdk.impressionData.ImpressionData (IronSource impression data): not served by any registry; only the members this app calls.
package com.ironsource.mediationsdk.impressionData

open class ImpressionData
