// Stand-in for a renamed ExoPlayer internal (an extractor of one container format): extracts
// nothing, as no media library is served under this name.
package z2

import T1.p_2

class c_2 : p_2 {
    override fun a(): Any = this
}
