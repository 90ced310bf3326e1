/*
 * Serializable category with optional name and image strings plus a Phrases list, empty by
 * default.
 */
package com.ai.languagetranslator.feature_translator.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Categories (
    var categoryName: String? = null,
    var categoryImage: String? = null,
    var phrases : List<Phrases> = listOf()
)
