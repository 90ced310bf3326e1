// Stand-in for a renamed AndroidX Fragment internal: a special effect whose operation is told when it ends.
package androidx.fragment.app

class e_2(@JvmField val c: Info) {
  class Info(@JvmField val a: Operation)

  interface Operation {
    fun c(effect: e_2)
  }
}
