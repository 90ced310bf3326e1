/*
 * Sends a fixed byte array, reporting its size as the content length.
 */
package io.content

import io.ktor.http.ContentType

class ByteArrayContent(override val bytes: ByteArray, override val contentType: ContentType?) : OutgoingContent() {
    override val contentLength: Long
        get() = bytes.size.toLong()

}
