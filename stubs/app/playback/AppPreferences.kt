// Stand-in for a renamed Media3 internal (a media source's load event data) that a playback sink
// receives.
package app.playback

open class AppPreferences
