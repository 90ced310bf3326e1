/*
 * Streams a body from a read channel whose length is unknown, so contentLength is null.
 */
package io.content

import io.ktor.utils.io.ByteReadChannel
import io.ktor.http.ContentType

class ChannelContent(
    val body: ByteReadChannel,
    override val contentType: ContentType?
) : ByteChannelSource() {
    override val contentLength: Long? get() = null
}
