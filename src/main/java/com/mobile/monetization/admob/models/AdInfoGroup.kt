package com.mobile.monetization.admob.models

/**
 * A placement's group of ad units, loaded together by one group load manager.
 */
abstract class AdInfoGroup {
    abstract val adType: String
    abstract val adTAG: String
    abstract val maxLimit: Long
    abstract val repeatInfo: AdRepeatInfo
}
