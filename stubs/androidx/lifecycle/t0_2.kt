// Stand-in for a renamed library internal (AndroidX) used only by app/util/TaskLambda.kt.
package androidx.lifecycle

class t0_2
