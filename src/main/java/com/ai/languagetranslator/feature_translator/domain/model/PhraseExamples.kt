package com.ai.languagetranslator.feature_translator.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/** One example sentence of a phrase, as the phrases endpoint sends it. */
@Keep
@Serializable
data class PhraseExamples(
    var exampleText: String? = null
)
