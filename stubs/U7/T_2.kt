// Stand-in for a renamed Guava internal (ImmutableList.copyOf), handed on to the real one.
package U7

import com.google.common.collect.ImmutableList

object T_2 {
    @JvmStatic
    fun <E : Any> n(elements: Array<E>): ImmutableList<E> = ImmutableList.copyOf(elements)

    /** ImmutableList.copyOf of a collection (nulls are not allowed, as in Guava). */
    @JvmStatic
    fun m(elements: Collection<Any?>): ImmutableList<Any?> = ImmutableList.copyOf(elements)
}
