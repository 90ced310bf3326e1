// Stand-ins for renamed Media3 internals: a codec adapter factory, its configuration, and the
// buffer enqueuers a codec adapter queues input through.
package app.codec.media

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.HandlerThread
import android.view.Surface
import app.codec.handler.CodecAdapter
import app.codec.handler.CodecConfiguration

interface MediaCodecAdapterFactory {
    fun createAdapter(configuration: MediaCodecConfiguration): CodecAdapter
}

/** Queues codec input buffers. */
interface BufferEnqueuer

/** Queues codec input buffers on its own thread. */
class AsyncBufferEnqueuer(@JvmField val codec: MediaCodec, @JvmField val thread: HandlerThread) : BufferEnqueuer

class MediaCodecConfiguration(
    @JvmField val codecInfo: CodecConfiguration.CodecInfo,
    @JvmField val format: TrackFormat,
    @JvmField val mediaFormat: MediaFormat?,
    @JvmField val surface: Surface?,
    @JvmField val crypto: MediaCrypto?
) {
    /** The track's format; [m] is its sample MIME type. */
    class TrackFormat(@JvmField val m: String?)
}
