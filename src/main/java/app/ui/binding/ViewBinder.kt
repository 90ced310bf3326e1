package app.ui.binding

import android.view.View

/** Child-view lookup used by the hand-written bindings: the view with [id] inside [root], or null. */
object ViewBinder {
    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = root.findViewById(id)

    @JvmStatic
    fun findChildById(id: Int, root: View): View? = root.findViewById(id)

    @JvmStatic
    fun findChildView(id: Int, root: View): View? = root.findViewById(id)
}
