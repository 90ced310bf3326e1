// Stand-in for a renamed library internal: routes an input event to a gesture target.
package U2

interface u_2 {
    fun d(loc: s_2, evt: v_2, onLongClick: Boolean)
}
