// Stand-in for a renamed library internal: holds a session's mutable state.
package app.session

import app.locale.EventSink
import app.locale.LocaleInfo
import app.update.UpdateListener

class SessionHolder {
    @JvmField
    val state = SessionState()

    class SessionState {
        @JvmField
        var defaultLocale: LocaleInfo? = null

        @JvmField
        var timestamp: Long = 0L

        @JvmField
        var eventSink: EventSink? = null

        @JvmField
        var updateListener: UpdateListener? = null
    }
}
