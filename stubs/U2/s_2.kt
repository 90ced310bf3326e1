// Stand-in for a renamed library internal: a gesture target told of clicks (d) and long clicks (c).
package U2

open class s_2 {
    open fun c(event: v_2) {}
    open fun d(event: v_2) {}
}
