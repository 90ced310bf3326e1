// Stand-in for a renamed library internal used only by the merged library branches of monetization/Dispatcher.kt (a one-method function).
package app.function

interface Mapper<A, B> {
    fun apply(ad: A): B
}
