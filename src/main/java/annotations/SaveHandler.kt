/*
 * SaveStrategy whose save calls saveFunction with null first and the value second.
 */
package annotations

import state.SaveStrategy

internal class SaveHandler<T>(
    private val saveFunction: (Any?, T) -> Any?,
    private val transformFunction: (Any) -> T?
) : SaveStrategy<T> {
    override fun save(value: T): Any? {
        return saveFunction(null, value)
    }
}
