package com.mobile.monetization.admob.models

/**
 * Whether a group reloads after an ad is used or fails (repeat), and whether a failed group waits
 * before retrying (timedDebounce). currentRepeatMillis is the current repeat delay: a group's grows
 * with each repeat (repeating.RepeatUtils); a unit's is reset to the initial repeat delay when it
 * loads.
 */
data class AdRepeatInfo(
    val repeat: Boolean = true,
    val timedDebounce: Boolean = true,
) {
    var currentRepeatMillis: Long = 0L

    /** Set while a repeat of the group waits its delay (RepeatUtils.runRepeating). */
    var repeatWaiting: Boolean = false
}
