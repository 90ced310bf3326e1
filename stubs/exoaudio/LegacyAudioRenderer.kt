// Stand-in for a renamed Media3 internal: an audio renderer with its event dispatcher.
package exoaudio

import android.os.Handler

class LegacyAudioRenderer(@JvmField val eventDispatcher: EventDispatcher) {
  /** Posts audio events on [handler] to [listener]. */
  class EventDispatcher(@JvmField val handler: Handler?, @JvmField val listener: ((Exception) -> Unit)?)
}
