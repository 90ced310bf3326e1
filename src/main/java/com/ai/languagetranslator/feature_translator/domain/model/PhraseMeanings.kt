package com.ai.languagetranslator.feature_translator.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/** One meaning of a phrase, as the phrases endpoint sends it. */
@Keep
@Serializable
data class PhraseMeanings(
    var meaningText: String? = null
)
