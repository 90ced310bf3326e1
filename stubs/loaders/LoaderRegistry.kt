// Stand-in for a renamed Media3 internal (DefaultAnalyticsCollector): the loader for a session and
// the events sent to it.
package loaders

import app.analytics.MediaLoader
import app.playback.PlaybackSession

class LoaderRegistry {
    /** The session currently playing. */
    class SessionTracker {
        @JvmField var current: Any? = null
    }

    @JvmField val sessionTracker = SessionTracker()

    fun loaderFor(session: PlaybackSession?): MediaLoader = MediaLoader()

    /** Sends the event of [eventFlag] for [loader]; nothing listens here. */
    fun dispatch(loader: MediaLoader, eventFlag: Int, event: Any) {}
}
