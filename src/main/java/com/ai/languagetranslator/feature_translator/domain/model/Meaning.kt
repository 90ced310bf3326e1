package com.ai.languagetranslator.feature_translator.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/** One part of speech of a dictionary word, with its definitions. */
@Keep
@Serializable
data class Meaning(
    val partOfSpeech: String? = null,
    val definitions: List<Definition>? = null,
    val synonyms: List<String>? = null,
    val antonyms: List<String>? = null,
)
