// Stand-in for com.ironsource.mediationsdk.impressionData.ImpressionDataListener (IronSource impression-data listener): not served by any registry; only the members this app calls.
package com.ironsource.mediationsdk.impressionData

interface ImpressionDataListener
