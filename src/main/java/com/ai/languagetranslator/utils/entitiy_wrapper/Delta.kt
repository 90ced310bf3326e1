/*
 * Serializable holder for an optional text fragment that stays null when absent.
 */
package com.ai.languagetranslator.utils.entitiy_wrapper

import kotlinx.serialization.Serializable

@Serializable
data class Delta(
    val content: String? = null
)
