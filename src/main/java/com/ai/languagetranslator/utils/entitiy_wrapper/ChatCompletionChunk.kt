/*
 * Serializable list of choices; a missing field decodes as empty, while an explicit null stays
 * null.
 */
package com.ai.languagetranslator.utils.entitiy_wrapper

import kotlinx.serialization.Serializable

@Serializable
data class ChatCompletionChunk(
    val choices: List<Choice>? = emptyList()
)
