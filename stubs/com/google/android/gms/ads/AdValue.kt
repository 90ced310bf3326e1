// Stand-in for com.google.android.gms.ads.AdValue (Google Mobile Ads SDK, not served by any
// registry): the revenue of a paid ad event. No ad is ever shown here, so none is created.
package com.google.android.gms.ads

class AdValue private constructor()
