/*
 * Sends a string as bytes encoded once, at construction; toString shows only its first 30
 * characters.
 */
package io.content

import io.ktor.http.charset
import io.ktor.utils.io.core.toByteArray
import io.ktor.http.ContentType

class TextContent(val text: String, override val contentType: ContentType) : OutgoingContent() {

    override fun toString(): String = "TextContent[$contentType] \"${text.take(30)}\""

    /**
     * Uses the content type's charset, or UTF-8 if it names none; for example, "héllo" in UTF-8
     * gives 6 bytes, so contentLength is 6, not 5.
     */
    override val bytes: ByteArray = text.toByteArray(contentType.charset() ?: Charsets.UTF_8)

    override val contentLength: Long
        get() = bytes.size.toLong()
}
