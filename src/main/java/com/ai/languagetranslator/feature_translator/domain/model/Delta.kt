/*
 * Wraps one piece of text content for serialization; content defaults to null when absent.
 */
package com.ai.languagetranslator.feature_translator.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Delta(
    val content: String? = null
) {
    override fun toString(): String {
        return "Delta(content=$content)"
    }
}
