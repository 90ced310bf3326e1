// Stand-in for a renamed library internal: keeps the registered passes in order.
package app.svg

class PassRegistry {
  @JvmField
  val passes = ArrayList<Any?>()

  fun register(pass: Any?) {
    passes.add(pass)
  }
}
