// Stand-in for a renamed Media3 internal (MediaCodecAdapter.Configuration).
package app.codec.handler

import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface

/**
 * Unlike Media3's Configuration, this carries no Format and no configure flags.
 */
class CodecConfiguration(
  @JvmField val codecInfo: CodecInfo,
  @JvmField val mediaFormat: MediaFormat?,
  @JvmField val surface: Surface?,
  @JvmField val crypto: MediaCrypto?
) {
  class CodecInfo(@JvmField val name: String)
}
