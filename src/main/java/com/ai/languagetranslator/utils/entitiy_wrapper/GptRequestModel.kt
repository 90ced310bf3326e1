/*
 * Serializable request body pairing a message list with a model name and streaming flag.
 */
package com.ai.languagetranslator.utils.entitiy_wrapper

import kotlinx.serialization.Serializable

@Serializable
data class GptRequestModel(
    val messages: List<Message>,
    val model: String,
    val stream: Boolean
)
