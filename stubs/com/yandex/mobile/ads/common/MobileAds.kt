// Stand-in for com.yandex.mobile.ads.common.MobileAds (Yandex Mobile Ads SDK (consent flags are accepted and logged)): not served by any registry; only the members this app calls.
package com.yandex.mobile.ads.common

import android.util.Log

object MobileAds {
    @JvmStatic
    fun setUserConsent(consent: Boolean) {
        Log.d("YandexMobileAds", "setUserConsent $consent")
    }

    @JvmStatic
    fun setAgeRestrictedUser(ageRestricted: Boolean) {
        Log.d("YandexMobileAds", "setAgeRestrictedUser $ageRestricted")
    }
}
