// Stand-in for a renamed Media3 internal: the player listener of a playback session.
package events

import app.runner.PlaybackHolder

class SessionHolder(@JvmField val listener: PlaybackHolder)
