// Stand-in for a renamed library internal: one value of a Quad.
package annotations

data class QuadValue(val value: Any?)
