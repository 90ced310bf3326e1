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
  }
}
