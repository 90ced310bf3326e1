// Stand-in for a renamed ExoPlayer internal (the transport stream extractor): keeps its mode,
// flags, track set, timestamp adjuster and payload reader factory; extracts nothing.
package z2

import T1.p_2

class z_2(
    val mode: Int,
    val flags: Int,
    val tracks: Any?,
    val timestampAdjuster: x1.n_2,
    val payloadReaderFactory: Any?
) : p_2 {
    override fun a(): Any = this
}
