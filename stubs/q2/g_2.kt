// Stand-in for a renamed library internal: a shared empty value (n8).
package q2

object g_2 {
    @JvmField
    val n8: Any? = null
}
