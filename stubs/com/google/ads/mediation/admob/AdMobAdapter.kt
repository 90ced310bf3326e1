// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (Google Mobile Ads AdMob adapter (used only as the extras key class)): not served by any registry; only the members this app calls.
package com.google.ads.mediation.admob

class AdMobAdapter
