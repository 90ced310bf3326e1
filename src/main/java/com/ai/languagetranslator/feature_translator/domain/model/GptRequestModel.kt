/*
 * Bundles a message list, a model string and a stream flag into one serializable object; all three
 * must be supplied.
 */
package com.ai.languagetranslator.feature_translator.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GptRequestModel(
    val messages: List<Message>,
    val model: String,
    val stream: Boolean,
) {
    override fun toString(): String {
        return "GptRequestModel(messages=$messages, model=$model, stream=$stream)"
    }
}
