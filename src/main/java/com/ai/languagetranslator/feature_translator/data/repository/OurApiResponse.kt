/*
 * Holds the reply's single content field, decoded from JSON.
 */
package com.ai.languagetranslator.feature_translator.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class OurApiResponse(
    val content: String
)
