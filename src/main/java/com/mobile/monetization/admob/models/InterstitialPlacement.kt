/*
 * Nine fixed interstitial placement keys, one enum constant per placement.
 */
package com.mobile.monetization.admob.models

enum class InterstitialPlacement {
    SPLASH_OPEN,
    ONBOARDING_MANUAL,
    MAIN_TO_SCAN_MANUAL,
    MAIN_TO_SEE_ALL,
    MAIN_EXIT,
    TRENDING_TO_SCAN,
    TRENDING_EXIT,
    SCAN_PROMPT,
    SCAN_EXIT
}
