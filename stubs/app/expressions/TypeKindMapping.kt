// Stand-in for a renamed Kotlin when-mapping over TypeKind: 1 for the kinds an INTEGER converts to (NUMBER).
package app.expressions

object TypeKindMapping {
    @JvmField
    val mapping: IntArray = IntArray(TypeKind.values().size).also { it[TypeKind.NUMBER.ordinal] = 1 }
}
