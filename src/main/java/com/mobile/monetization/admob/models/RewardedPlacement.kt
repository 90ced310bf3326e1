/*
 * Two rewarded ad placement keys, declared as enum constants.
 */
package com.mobile.monetization.admob.models

enum class RewardedPlacement {
    SCAN_PROMPT,
    SCAN_SAVE_PROMPT
}
