// Stand-in for a renamed ExoPlayer internal (Extractor): answers what it underlies (a()).
package T1

interface p_2 {
    fun a(): Any
}
