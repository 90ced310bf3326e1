package com.mobile.monetization.admob.models

/**
 * Whether a group reloads after an ad is used or fails (repeat), and whether a failed group waits
 * before retrying (timedDebounce). currentRepeatMillis is the current retry delay: reset to the
 * initial repeat delay when an ad loads.
 */
data class AdRepeatInfo(
    val repeat: Boolean = true,
    val timedDebounce: Boolean = true,
) {
    var currentRepeatMillis: Long = 0L
}
