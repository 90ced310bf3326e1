// Stand-in for a renamed Glide internal (ByteBufferMediaDataSource): a media data source reading
// from a byte buffer.
package video

import android.media.MediaDataSource
import java.nio.ByteBuffer

class ByteBufferMediaDataSource(private val buffer: ByteBuffer) : MediaDataSource() {
    override fun readAt(position: Long, bytes: ByteArray, offset: Int, size: Int): Int {
        if (position >= buffer.limit()) return -1
        buffer.position(position.toInt())
        val count = minOf(size, buffer.remaining())
        buffer.get(bytes, offset, count)
        return count
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {}
}
