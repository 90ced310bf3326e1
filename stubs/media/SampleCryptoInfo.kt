// Stand-in for a renamed Media3 internal: the crypto info of an encrypted sample.
package media

import android.media.MediaCodec

class SampleCryptoInfo {
  @JvmField
  val frameworkInfo = MediaCodec.CryptoInfo()
}
