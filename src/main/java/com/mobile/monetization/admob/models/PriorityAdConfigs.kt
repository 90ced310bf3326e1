/*
 * Three fixed keys for ad configurations, declared as enum constants.
 */
package com.mobile.monetization.admob.models

enum class PriorityAdConfigs {
    STARTING_APP_OPEN,
    SCAN_SAVED,
    SAVE_PROMPT
}
