// Stand-in for a renamed Media3 internal (MediaCodecVideoRenderer): its surface, dispatcher and counters.
package video

import android.os.Handler

class VideoRenderer(@JvmField val eventDispatcher: EventDispatcher) {
  /** Posts video events on [handler] to [listener]. */
  class EventDispatcher(@JvmField val handler: Handler?, @JvmField val listener: ((Any?, Long) -> Unit)?)

  @JvmField
  var displaySurface: Any? = null

  @JvmField
  var firstFrameReported = false

  @JvmField
  var droppedBuffers = 0

  fun countDroppedBuffers(droppedInputBufferCount: Int, droppedDecoderBufferCount: Int) {
    droppedBuffers += droppedInputBufferCount + droppedDecoderBufferCount
  }
}
