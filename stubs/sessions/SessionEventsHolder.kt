// Stand-in for a renamed Firebase sessions internal (SessionEvents): the event encoder.
package sessions

object SessionEventsHolder {
    /** Encodes a session event as text. */
    fun interface Encoder {
        fun encode(event: SessionEvent): String
    }

    @JvmField
    val SESSION_EVENT_ENCODER = Encoder { it.toString() }
}
