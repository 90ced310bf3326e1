/*
 * Adapts three body sources to OkHttp's RequestBody: a lazily opened Ktor channel, a file, or an
 * in-memory byte string. The kind field picks the branch in every override, and
 * contentTypeOrLength is read as a length or a media type depending on it.
 */
package app.monetization

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.File
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.ByteString
import okio.source

// Kind 0 streams a channel, kind 1 sends a file, any other kind sends a byte string.
class StreamRequestBody : RequestBody {
    val kind: Int

    // Content length for kind 0, media type otherwise.
    val contentTypeOrLength: Any?
    val body: Any

    constructor(contentType: MediaType?, body: Any, kind: Int) : super() {
        this.kind = kind
        this.contentTypeOrLength = contentType
        this.body = body
    }

    /**
     * The block is called anew inside each writeTo, so a fresh channel is opened per write.
     */
    constructor(contentLength: Long?, block: () -> ByteReadChannel) : super() {
        kind = 0
        contentTypeOrLength = contentLength
        body = block
    }

    override fun contentLength(): Long = when(kind) {
        // A null length becomes -1, which OkHttp treats as an unknown length.
        0 -> contentTypeOrLength as Long? ?: -1L
        1 -> (body as File).length()
        else -> (body as ByteString).size.toLong()
    }

    override fun contentType(): MediaType? = when(kind) {
        0 -> null
        else -> contentTypeOrLength as MediaType?
    }

    /**
     * Channel bodies are reported as one-shot so OkHttp will not try to write them a second time.
     */
    override fun isOneShot(): Boolean = if(kind == 0) true else super.isOneShot()

    override fun writeTo(sink: BufferedSink) {
        when(kind) {
            0 -> try {
                @Suppress("UNCHECKED_CAST")
                (body as () -> ByteReadChannel).invoke().toInputStream().source().use { sink.writeAll(it) }
            } catch (cause: Throwable) {
                if(cause is IOException) throw cause
                throw IOException(cause)
            }
            1 -> (body as File).source().use { sink.writeAll(it) }
            else -> sink.write(body as ByteString)
        }
    }
}
