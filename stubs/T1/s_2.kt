// Stand-in for a renamed ExoPlayer internal (ExtractorsFactory): creates the extractors to try.
package T1

interface s_2 {
    fun createExtractors(): Array<p_2>
}
