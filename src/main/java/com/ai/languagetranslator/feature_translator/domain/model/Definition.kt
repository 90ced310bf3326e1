/*
 * Holds one word sense for serialization; every field defaults to null, so missing keys still
 * decode.
 */
package com.ai.languagetranslator.feature_translator.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Definition(
    val definition: String? = null,
    val synonyms: List<String>? = null,
    val antonyms: List<String>? = null,
    val example: String? = null,
)
