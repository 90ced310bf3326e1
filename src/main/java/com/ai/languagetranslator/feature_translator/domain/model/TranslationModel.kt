/*
 * Serializable translation request with empty text and English-to-Arabic defaults;
 * translateOnButton is its only mutable field.
 */
package com.ai.languagetranslator.feature_translator.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class TranslationModel(
    val textToTranslate: String = "",
    val sourceLanguage: String = "en",
    val targetLanguage: String = "ar",
    var translateOnButton: Boolean = false
)
