// Stand-in for a renamed library internal (Guava) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package immutables

object ListUtilities {
    @JvmStatic
    fun checkNonnegative(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }

    @JvmStatic
    fun transform(items: List<Any?>, function: (Any?) -> Any?): List<Any?> = items.map(function)
}
