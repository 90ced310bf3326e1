package com.ai.languagetranslator.feature_translator.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/** One entry of a dictionary word's "phonetics" list. */
@Keep
@Serializable
data class Phonetic(
    val text: String? = null,
)
