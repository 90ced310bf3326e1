// Stand-in for a renamed AndroidX Fragment internal: a back-stack record; o tells whether it pops.
package androidx.fragment.app

class o_2(@JvmField var o: Boolean)
