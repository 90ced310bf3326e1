// Stand-in for a renamed library internal (AndroidX) used only by app/util/TaskLambda.kt: builds a
// value from a t0_2.
package androidx.lifecycle

object h0_2 {
    @JvmStatic fun g(source: t0_2): Any = source
}
