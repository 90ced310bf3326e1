// Stand-in for a renamed Media3 internal (MediaCodecAdapter): owns a media codec.
package app.codec.handler

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.HandlerThread
import android.view.Surface

open class CodecAdapter(
  @JvmField val codec: MediaCodec,
  @JvmField val callbackThread: HandlerThread?,
  @JvmField val queueingThread: HandlerThread?
) {
  /** Queues input through [enqueuer] instead of a queueing thread. */
  constructor(codec: MediaCodec, callbackThread: HandlerThread?, enqueuer: app.codec.media.BufferEnqueuer) : this(codec, callbackThread, null as HandlerThread?) {
    this.enqueuer = enqueuer
  }

  @JvmField
  var enqueuer: app.codec.media.BufferEnqueuer? = null

  fun release() {
    codec.release()
  }

  companion object {
    /** Configures the adapter's codec and starts it. */
    @JvmStatic
    fun configure(adapter: CodecAdapter, format: MediaFormat?, surface: Surface?, crypto: MediaCrypto?) {
      adapter.codec.configure(format, surface, crypto, 0)
      adapter.codec.start()
    }

    /** Configures the adapter's codec with the given configure flags and starts it. */
    @JvmStatic
    fun configureWithFlags(adapter: CodecAdapter, format: MediaFormat?, surface: Surface?, crypto: MediaCrypto?, flags: Int) {
      adapter.codec.configure(format, surface, crypto, flags)
      adapter.codec.start()
    }
  }
}
