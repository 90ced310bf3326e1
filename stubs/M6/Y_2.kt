// Stand-in for a renamed ExoPlayer internal (TrackGroupArray): the track groups, with the bundle key (g).
package M6

class Y_2(vararg groups: X_2) {
    @JvmField val groups: Array<out X_2> = groups

    companion object {
        @JvmField val g: String = Integer.toString(0, Character.MAX_RADIX)
    }
}
