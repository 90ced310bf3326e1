/*
 * Serializable word entry holding phonetic text, a phonetic list and meanings; every field is
 * immutable and defaults to null.
 */
package com.ai.languagetranslator.feature_translator.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class WordDefinition(
    val word: String? = null,
    val phonetic: String? = null,
    val phonetics: List<Phonetic>? = null,
    val meanings: List<Meaning>? = null
)
