// Stand-in for a renamed Media3 internal: hands one audio error to the dispatcher's listener.
package audio

class AudioEventTask(
  @JvmField val dispatcher: CodecAudioRenderer.EventDispatcher,
  @JvmField val error: Exception,
  @JvmField val kind: Int
) : Runnable {
  override fun run() {
    dispatcher.listener?.invoke(error)
  }
}
