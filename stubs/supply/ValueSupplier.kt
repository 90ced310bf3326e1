// Stand-in for a renamed library internal: supplies a value.
package supply

interface ValueSupplier {
  fun get(): Any?
}
