/*
 * Wraps one url string with data-class equality, hashCode and copy.
 */
package annotations

data class UrlAnnotation(val url: String)
