package io.content

import channels.ByteReadChannel
import http.ContentType

class ChannelContent(
    val body: ByteReadChannel,
    override val contentType: ContentType?
) : ByteChannelSource() {
    /**
     * Null length: a channel's size is unknown until it is fully read.
     */
    override val contentLength: Long? get() = null
}
