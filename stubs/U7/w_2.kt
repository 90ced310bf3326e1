// Stand-in for a renamed Guava internal (Lists.transform), handed on to the real one.
package U7

import com.google.common.collect.Lists

object w_2 {
    @JvmStatic
    fun B(list: List<Any?>, function: T7.f_2<Any?, Any?>): List<Any?> =
        Lists.transform(list) { function.apply(it) }
}
