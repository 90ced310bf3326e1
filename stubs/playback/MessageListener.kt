// Stand-in for a renamed library internal: receives timed messages.
package playback

interface MessageListener {
    fun onMessage(time: Long, message: String?)
}
