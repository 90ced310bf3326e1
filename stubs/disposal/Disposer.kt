// Stand-in for a renamed library internal: disposes an object.
package disposal

interface Disposer {
  fun dispose(`object`: Any)
}
