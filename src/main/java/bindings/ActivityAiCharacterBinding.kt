package bindings

import android.view.View

/**
 * One binding class shared by several screens: the root view plus five child slots, read under the
 * names of the screen that built it ([kind]): 16 AI characters, 18 full-screen text, 19 upload.
 */
class ActivityAiCharacterBinding(
    val root: View,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Any?,
    private val kind: Int
) {
    val adFrame: Any? get() = a

    val toolbar: Any?
        get() = when (kind) {
            18 -> d
            else -> b
        }

    val nativeLayout: Any?
        get() = when (kind) {
            16 -> c
            else -> b
        }

    val nativeShimmer: Any?
        get() = when (kind) {
            16 -> d
            else -> c
        }

    val recyclerView: Any? get() = e

    val titleText: Any? get() = e

    val bannerView: Any? get() = d

    val rlUploadFile: Any? get() = e
}
