// Stand-in for a renamed Firebase sessions internal (SessionEvent): one session event.
package sessions

open class SessionEvent
