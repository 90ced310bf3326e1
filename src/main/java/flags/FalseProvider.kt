/*
 * A stateless Boolean provider whose invoke always returns false.
 */
package flags

object FalseProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
