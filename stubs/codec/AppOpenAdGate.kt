// Stand-in for a renamed Media3 internal: the configuration of an encoder codec.
package codec

import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface

class AppOpenAdGate(
  @JvmField val codecInfo: CodecInfo,
  @JvmField val format: MediaFormat?,
  @JvmField val surface: Surface?,
  @JvmField val crypto: MediaCrypto?
) {
  class CodecInfo(@JvmField val name: String)

  /** The format the codec is configured with (the same one as [format]). */
  @JvmField val mediaFormat: MediaFormat? = format
}
