/*
 * Serializable pair of an API name and an integer priority.
 */
package com.ai.languagetranslator.utils.entitiy_wrapper

import kotlinx.serialization.Serializable

@Serializable
data class ApiConfig(
    val apiName: String,
    val priority: Int
)
