package com.ai.languagetranslator.feature_translator.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Phrases(
    var phraseText: String? = null,
    var phraseMeanings: List<PhraseMeanings> = emptyList(), // Default to empty list
    var phraseExamples: List<PhraseExamples> = emptyList()  // Default to empty list
)
