package com.mobile.monetization.admob.models

import admanager.AdManagerBase

/**
 * A loaded ad handed to a requester: the group's ad type, the unit that loaded and its manager.
 */
data class AdGroupResult(
    val adType: String,
    val adInfo: AdInfo,
    val adManager: AdManagerBase,
)
