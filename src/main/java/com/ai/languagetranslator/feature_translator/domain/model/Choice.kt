/*
 * Serializable choice with optional Delta and Message, both defaulting to null.
 */
package com.ai.languagetranslator.feature_translator.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Choice(
    val delta: Delta? = null,
    val message: Message? = null
)
