package androidx.appcompat.widget

/**
 * A view binding shared by two screens, its fields named by letter as the callers read them.
 * Phrases (kind 5): c root, d ad frame, f toolbar, g shimmer, h banner, i progress, j list.
 * Feedback (no kind): c root, d/g/h/j the four option check boxes, i toolbar, f submit text.
 */
class p1_2 {
    @JvmField val c: Any
    val d: Any?
    @JvmField val f: Any?
    val g: Any?
    val h: Any?
    val i: Any?
    val j: Any?

    constructor(root: Any, adFrame: Any?, toolbar: Any?, shimmer: Any?, banner: Any?, progress: Any?, list: Any?, kind: Int) {
        c = root
        d = adFrame
        f = toolbar
        g = shimmer
        h = banner
        i = progress
        j = list
    }

    constructor(root: Any, option1: Any?, option2: Any?, option3: Any?, toolbar: Any?, option4: Any?, submit: Any?) {
        c = root
        d = option1
        g = option2
        h = option3
        i = toolbar
        j = option4
        f = submit
    }
}
