// Stand-in for a renamed JDOM internal: joins string parts.
package text

object TextUtil {
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("")
}
