/*
 * Eleven fixed native ad placement keys, one enum constant per placement or dialog.
 */
package com.mobile.monetization.admob.models

enum class NativePlacement {
    ONBOARDING_BOTTOM,
    MAIN_CAROUSEL,
    MAIN_TRENDING_PREVIEW,
    MAIN_GALLERY,
    TRENDING_BOTTOM,
    TRENDING_VIDEOS,
    PERMISSION_DIALOG,
    LEAVE_WARNING_DIALOG,
    SCAN_SETTINGS,
    SCAN_PROMPT_DIALOG,
    FULL_GALLERY_IMAGE_DIALOG
}
