/*
 * Describes a language by name, description, symbol and an integer image value; name, symbol and
 * image stay mutable after construction.
 */
package com.ai.languagetranslator.feature_translator.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Language(
    var langName: String,
    val langDesc: String,
    var langSymbol: String,
    var langImage: Int,
) {
    override fun toString(): String {
        return "Language(langName=$langName, langDesc=$langDesc, langSymbol=$langSymbol, langImage=$langImage)"
    }
}
