// Stand-in for a renamed Media3 internal: tells the listener that the first frame was rendered.
package video

class RenderedFrameTask(
  @JvmField val dispatcher: VideoRenderer.EventDispatcher,
  @JvmField val surface: Any?,
  @JvmField val renderTimeMs: Long,
  @JvmField val kind: Int
) : Runnable {
  override fun run() {
    dispatcher.listener?.invoke(surface, renderTimeMs)
  }
}
