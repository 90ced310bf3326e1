/*
 * Decodes a list of choices; a missing key yields an empty list.
 */
package com.ai.languagetranslator.feature_translator.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GptResponseModel(
    val choices: List<Choice>? = emptyList(),
)
