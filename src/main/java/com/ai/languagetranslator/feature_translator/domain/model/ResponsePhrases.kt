/*
 * Serializable holder of phrase categories, which default to null rather than an empty list.
 */
package com.ai.languagetranslator.feature_translator.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ResponsePhrases(
    var categories: List<Categories>? = null,
)
