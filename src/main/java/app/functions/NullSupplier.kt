/*
 * Holds one shared function that always returns null.
 */
package app.functions

object NullSupplier {
    @JvmField
    val EMPTY: () -> Any? = { null }
}
