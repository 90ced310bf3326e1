/*
 * Serializable holder of an optional delta and message, each null when absent.
 */
package com.ai.languagetranslator.utils.entitiy_wrapper

import kotlinx.serialization.Serializable

@Serializable
data class Choice(
    val delta: Delta? = null,
    val message: Message? = null
)
