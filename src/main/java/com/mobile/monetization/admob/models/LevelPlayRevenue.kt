package com.mobile.monetization.admob.models

/**
 * Value record pairing a revenue amount with its string descriptors, compared by value.
 */
data class LevelPlayRevenue(
    val revenue: Double,
    val adUnit: String,
    val country: String,
    val name: String,
    val network: String,
    val precision: String
)
