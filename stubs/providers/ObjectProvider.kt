// Stand-in for a renamed library internal: provides an object.
package providers

interface ObjectProvider {
  fun get(): Any?
}
