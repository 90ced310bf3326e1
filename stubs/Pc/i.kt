// Stand-in for a renamed ExoPlayer internal (DefaultExtractorsFactory's extension loader): the
// constructor of an optional extractor, or null when it is unavailable.
package Pc

import java.lang.reflect.Constructor

interface i {
    fun e(): Constructor<out T1.p_2>?
}
