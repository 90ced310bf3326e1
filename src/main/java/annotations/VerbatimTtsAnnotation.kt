/*
 * Wraps one verbatim string with data-class equality, hashCode and copy.
 */
package annotations

data class VerbatimTtsAnnotation(val verbatim: String)
