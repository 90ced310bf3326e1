// Stand-in for an R8-renamed Ktor outgoing body (OutgoingContent): content type, length, and the
// step that writes its bytes into a channel.
package io.content

import app.monetization.ChannelWriterBlock
import io.ktor.http.ContentType

abstract class ByteChannelSource {
    abstract val contentType: ContentType?
    open val contentLength: Long? get() = null

    /** Writes this content into the block's channel; the base content has no bytes. */
    open suspend fun read(block: ChannelWriterBlock) {}
}
