// Stand-in for a renamed Guava internal (RegularImmutableList.EMPTY).
package U7

import com.google.common.collect.ImmutableList

object B0_2 {
    @JvmField
    val g: ImmutableList<Any?> = ImmutableList.of()
}
