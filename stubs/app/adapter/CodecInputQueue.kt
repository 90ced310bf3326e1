// Stand-in for a renamed Media3 internal: the input side of a media codec.
package app.adapter

import android.os.Bundle
import media.SampleCryptoInfo

interface CodecInputQueue {
  fun start()
  fun shutdown()
  fun flush()
  fun awaitIdle()
  fun setParameters(params: Bundle)
  fun queueInput(dstIn: Int, bufferIndex: Int, presentationTimeUs: Long, flags: Int)
  fun queueSecureInput(dstIn: Int, info: SampleCryptoInfo, presentationTimeUs: Long, flags: Int)
}
