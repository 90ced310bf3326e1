/*
 * Marks whether an app-open ad belongs to the splash or to app resume.
 */
package com.mobile.monetization.admob.models

enum class AppOpenPlacement {
    SPLASH_OPEN,
    APP_RESUME
}
