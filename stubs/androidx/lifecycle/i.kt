// Stand-in for a renamed library internal (AndroidX) used only by app/util/TaskLambda.kt: a holder
// whose reference is cleared.
package androidx.lifecycle

class i {
    @JvmField var m: Any? = null
}
