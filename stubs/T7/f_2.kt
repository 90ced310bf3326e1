// Stand-in for a renamed Guava internal (com.google.common.base.Function).
package T7

interface f_2<F, T> {
    fun apply(input: F): T
}
