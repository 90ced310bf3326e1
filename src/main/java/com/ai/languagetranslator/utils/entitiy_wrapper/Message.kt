/*
 * Serializable message text paired with its role; both fields are required when decoding.
 */
package com.ai.languagetranslator.utils.entitiy_wrapper

import kotlinx.serialization.Serializable

@Serializable
data class Message(
    val content: String,
    val role: String
)
