// Stand-in for a renamed library internal: enum constants kept as ints (1-based), as R8 leaves
// them; ordinalOf gives a constant's 0-based ordinal and valuesOf all n constants in order.
package app.enums

object EnumUtil {
    fun ordinalOf(value: Int): Int = value - 1

    fun valuesOf(count: Int): IntArray = IntArray(count) { it + 1 }
}
