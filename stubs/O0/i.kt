// Stand-in for a renamed ExoPlayer internal (the default payload reader factory): flags and a
// list of closed-caption formats.
package O0

class i(val flags: Int, val closedCaptionFormats: Any?)
