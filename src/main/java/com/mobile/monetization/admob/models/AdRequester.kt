package com.mobile.monetization.admob.models

import ads.listener.AdListener
import listener.AdShowListener

/**
 * A request for an ad of one ad group type. adResponse, when set, receives the loaded group result;
 * otherwise the ad is shown through listener.
 */
sealed class AdRequester(
    val adType: String,
    val adTag: String,
    val listener: AdShowListener?,
) {
    var adResponse: AdListener? = null
}

/** Waits until the group has loaded an ad. */
class AdRequesterWaited(
    adType: String,
    adTag: String,
    listener: AdShowListener? = null,
) : AdRequester(adType, adTag, listener)

/** Takes only an ad the group has already loaded; fails at once otherwise. */
class AdRequesterLoaded(
    adType: String,
    adTag: String,
    listener: AdShowListener? = null,
) : AdRequester(adType, adTag, listener)
